/*
 * FrameLayout that, once inflated, passes its window insets to the shared
 * NavigationInsetsListener; how they are applied is decided there.
 */
package com.cyrirel.manifest.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.subscription.NavigationInsetsListener

class NavigationPlaceHolderView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Registered in onFinishInflate, so an instance created in code without inflation gets no
    // insets listener.
    override fun onFinishInflate() {
        super.onFinishInflate()
        ViewCompat.setOnApplyWindowInsetsListener(this, NavigationInsetsListener)
    }


}

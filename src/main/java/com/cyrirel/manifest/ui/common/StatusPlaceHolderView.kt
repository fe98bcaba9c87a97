/*
 * FrameLayout placeholder that registers a WindowInsetsListener bound to itself after inflation
 * and can size its own height to the top status-bar inset.
 */
package com.cyrirel.manifest.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import app.ui.insets.WindowInsetsListener

class StatusPlaceHolderView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnApplyWindowInsetsListener(WindowInsetsListener(this))
    }

    /** Takes the status bar's height from [insets]. */
    fun setStatusHeight(insets: WindowInsetsCompat) {
        // Assumes layoutParams is already set, as it is after inflation into a parent; assigning
        // the property back, rather than only mutating it, makes the view request a new layout
        // with the height in pixels.
        layoutParams = layoutParams.apply { height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top }
    }

}

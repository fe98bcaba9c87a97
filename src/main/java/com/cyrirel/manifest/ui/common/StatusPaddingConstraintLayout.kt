/*
 * Open ConstraintLayout that, after inflation, attaches a WindowInsetsListener bound to itself so
 * inset dispatches reach it, and exposes a mutable statusHeight.
 */
package com.cyrirel.manifest.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.insets.WindowInsetsListener

open class StatusPaddingConstraintLayout
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Starts at 0 and is never assigned inside this class.
    var statusHeight = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnApplyWindowInsetsListener(WindowInsetsListener(this))
    }

}

package com.cyrirel.manifest.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.insets.WindowInsetsListener

class StatusPlaceHolderView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnApplyWindowInsetsListener(WindowInsetsListener(this))
    }

}

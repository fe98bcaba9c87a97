/*
 * A reusable row that inflates a title/value layout into this frame and sets its initial texts
 * from the DebugItemView XML attributes. The screen then rewrites tvValue at runtime.
 */
package com.cyrirel.manifest.ui.sections.debug

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.LayoutDebugItemBinding

class DebugItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val tvName: TextView

    val tvValue: TextView

    init {
        View.inflate(context, R.layout.layout_debug_item, this)
        // The frame has no children before the inflate, so child 0 is the layout just added.
        val binding = LayoutDebugItemBinding.bind(getChildAt(0))

        tvName = binding.tvTitle
        tvValue = binding.tvValue

        context.obtainStyledAttributes(attrs, R.styleable.DebugItemView).apply {
            // index 0 holds the title text, index 1 the value text
            val title = getText(0)
            val value = getText(1)
            // Both texts are read before the TypedArray is recycled, since it must not be used
            // after recycle().
            recycle()

            binding.tvTitle.text = title

            binding.tvValue.text = value
        }
    }
}

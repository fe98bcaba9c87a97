/*
 * Material switch that can change its checked state without notifying its listener. It remembers
 * the listener it was given, so setCheckedSilently can detach it, set isChecked and reattach it.
 */
package com.cyrirel.manifest.utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.google.android.material.switchmaterial.SwitchMaterial

class SilentSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : SwitchMaterial(context, attrs) {

    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    fun setCheckedSilently(checked: Boolean) {
        // Detaching through super leaves the stored listener untouched, so it can be restored
        // afterward.
        super.setOnCheckedChangeListener(null)
        isChecked = checked
        super.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
        super.setOnCheckedChangeListener(listener)
    }
}

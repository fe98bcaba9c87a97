package com.cyrirel.manifest.ui.sections.profile.own

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Pads the own affirmations list clear of the navigation bar; the insets go on to the children. */
class ApplyInsetsListener(private val activity: OwnAffirmationsActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val list = activity.binding.affirmations
        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        return insets
    }
}

package app.subscription

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Sizes a navigation-bar placeholder to the bottom system inset. */
object NavigationInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val params = view.layoutParams
        params.height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.layoutParams = params
        return insets
    }
}

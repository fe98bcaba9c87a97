package extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** Shows the view, or takes it out of the layout. */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows each of the group's rows (the paywall's perk list). */
fun ViewGroup.initChildren() {
    children.forEach { it.visible(true) }
}

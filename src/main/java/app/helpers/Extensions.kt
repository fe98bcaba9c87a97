package app.helpers

import android.view.View
import app.content.model.ProblemArea

/** The areas' names, as the analytics events take them. */
fun List<ProblemArea>.describeItems(): String = AppHelpers.describeItems(this)

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

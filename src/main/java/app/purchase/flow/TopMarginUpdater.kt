/*
 * Runnable that pushes the content view down so it starts below the given view, using that view's
 * height once it has been measured.
 */
package app.purchase.flow

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity

class TopMarginUpdater(private val view: View, private val activity: SubscriptionActivity) : Runnable {
    override fun run() {
        // Keeps the content below the given view
        val layoutParams = activity.binding.content.layoutParams as ConstraintLayout.LayoutParams
        // Max means the margin only grows: a margin of 16 with a view height of 120 becomes 120,
        // and a later run with height 80 keeps it at 120.
        layoutParams.topMargin = Math.max(layoutParams.topMargin, view.height)
        activity.binding.content.layoutParams = layoutParams
        activity.binding.content.requestLayout()
    }
}

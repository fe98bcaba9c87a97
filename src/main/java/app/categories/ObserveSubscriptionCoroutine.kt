/*
 * Collects subscription events and opens SubscriptionActivity with the event passed along. The
 * about action goes through resultLauncher and the trial action through unlockLauncher, both with
 * a slide-to-top transition.
 */
package app.categories

import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.collect
import app.purchase.flow.SubscriptionScreenAction

internal suspend fun ProcessQueue(activity: CategoriesActivity) {
    activity.viewModel.subscriptionEvents.collect {
        // Actions are matched by equality against the two shared instances. Any other action is
        // ignored.
        if (it == SubscriptionScreenAction.ShowAboutAction.instance) {
            activity.resultLauncher.launch(
                SubscriptionActivity.createIntent(
                    activity,
                    it
                )
            )
            activity.overridePendingTransition(
                R.anim.enter_slide_to_top,
                R.anim.exit_slide_to_top
            )
        } else if (it == SubscriptionScreenAction.ShowTrialAction.instance) {
            // The trial action uses unlockLauncher, so its result goes to that launcher's
            // callback, not to resultLauncher's.
            activity.unlockLauncher.launch(
                SubscriptionActivity.createIntent(
                    activity,
                    it
                )
            )
            activity.overridePendingTransition(
                R.anim.enter_slide_to_top,
                R.anim.exit_slide_to_top
            )
        }
    }
}

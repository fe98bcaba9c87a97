/*
 * Opens the subscription screen each time the view model's actions flow emits, passing the
 * lifetime plan action and a slide-to-top animation. The emitted Unit values carry no data and
 * serve only as triggers.
 */
package app.profile.coroutines

import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.ProfileActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector

class ProfileSetupSubscriptionJob(private val activity: ProfileActivity) {

    class SubscriptionNavigator(private val activity: ProfileActivity) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            activity.startActivity(
                SubscriptionActivity.createIntent(
                    activity,
                    SubscriptionScreenAction.ShowLifetimePlanAction.instance
                )
            )
            // The pending transition applies to the activity start just requested, so this call
            // has to come right after startActivity.
            activity.overridePendingTransition(
                R.anim.enter_slide_to_top,
                R.anim.exit_slide_to_top
            )
        }
    }

    suspend operator fun invoke() {
        activity.viewModel.actions.collect(SubscriptionNavigator(activity))
    }
}

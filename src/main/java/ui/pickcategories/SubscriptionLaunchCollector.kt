/*
 * Opens the subscription screen with the trial action each time the view model's events flow
 * delivers a Unit, for as long as the collecting coroutine runs.
 */
package ui.pickcategories

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import com.cyrirel.manifest.R
import app.purchase.flow.SubscriptionScreenAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

private suspend fun PickCategoriesActivity.setupSubscriptionLaunchCollector() {
    PickCategoriesActivity.getViewModel(this).events.collect(object : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            startActivity(
                SubscriptionActivity.createIntent(
                    this@setupSubscriptionLaunchCollector,
                    SubscriptionScreenAction.ShowTrialAction.instance
                )
            )
            // Called right after startActivity so that the slide-to-top enter and exit animations
            // replace the default transition for this launch.
            overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
        }
    })
}

internal class SubscriptionLaunchCollector(private val activity: PickCategoriesActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.setupSubscriptionLaunchCollector()
}

/*
 * Sends each SubscriptionScreenAction from stateFlow to SubscriptionActivity through one of three
 * activity result launchers, chosen by which action arrived.
 */
package app.reminders2

import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.collect

import kotlinx.coroutines.CoroutineScope

class SetupViewsUnlockRoutine(private val activity: RemindersActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
 suspend fun invokeSuspend() {
			activity.viewModel.stateFlow.collect {
				val intent = SubscriptionActivity.createIntent(activity, it)
				// Actions are matched by equality to singleton instances: contact, FAQ and restore
				// each get their own launcher, and any other action builds an intent but launches
				// nothing.
				if (it == SubscriptionScreenAction.ShowContactAction.instance) {
					activity.pickerLauncher.launch(intent)
				} else if (it == SubscriptionScreenAction.ShowFaqAction.instance) {
					activity.secondPickerLauncher.launch(intent)
				} else if (it == SubscriptionScreenAction.ShowRestoreAction.instance) {
					activity.thirdPickerLauncher.launch(intent)
				}
				// Runs after the branch chain whether or not a launcher fired.
				activity.overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
			}
		}
}

package app.reminders2

import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.collect

class SetupViewsUnlockRoutine(private val activity: RemindersActivity) {
 suspend fun invokeSuspend() {
			activity.viewModel.stateFlow.collect {
				val intent = SubscriptionActivity.createIntent(activity, it)
				if (it == SubscriptionScreenAction.ShowContactAction) {
					activity.unlockItemLauncher.launch(intent)
				} else if (it == SubscriptionScreenAction.ShowFaqAction) {
					activity.unlockAddLauncher.launch(intent)
				} else if (it == SubscriptionScreenAction.ShowRestoreAction) {
					activity.unlockMoreLauncher.launch(intent)
				}
				activity.overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
			}
		}
}

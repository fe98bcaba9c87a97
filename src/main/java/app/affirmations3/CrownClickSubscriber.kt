package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import subscription.SubscriptionAction

class CrownClickSubscriber(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        viewModel.subscriptionEvents.emit(SubscriptionAction.ShowWeeklyPlanAction)
    }
}

package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import subscription.SubscriptionAction

class CardClickSubscriber(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        viewModel.subscriptionEvents.emit(SubscriptionAction.ShowYearlyPlanAction)
    }
}

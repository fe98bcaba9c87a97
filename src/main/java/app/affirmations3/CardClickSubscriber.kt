/*
 * Asks for the yearly plan by emitting that action into the view model's subscription events.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import app.purchase.flow.SubscriptionScreenAction

class CardClickSubscriber(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        viewModel.subscriptionEvents.emit(SubscriptionScreenAction.ShowYearlyPlanAction.instance)
    }
}

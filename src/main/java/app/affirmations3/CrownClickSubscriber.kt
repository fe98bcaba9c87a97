/*
 * Asks for the weekly plan by emitting that action into the view model's subscription events.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import app.purchase.flow.SubscriptionScreenAction

class CrownClickSubscriber(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        viewModel.subscriptionEvents.emit(SubscriptionScreenAction.ShowWeeklyPlanAction.instance)
    }
}

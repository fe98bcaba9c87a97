/*
 * Reduces each AppSubscriptionState to a SubscriptionUiState holding one flag from
 * hasActiveSubscription, then passes it to downstream one-for-one and in order.
 */
package app.profile.coroutines

import app.helpers.hasActiveSubscription
import app.subscription2.AppSubscriptionState
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateMapper(private val downstream: FlowCollector<SubscriptionUiState>) :
    FlowCollector<AppSubscriptionState> {

    override suspend fun emit(value: AppSubscriptionState) {
        SubscriptionUiState(hasActiveSubscription(value)).run { downstream.emit(this) }
    }
}

package app.helpers

import app.helpers.TimeFormatter.Companion.isSubscribed
import app.subscription2.AppSubscriptionState

fun hasActiveSubscription(state: AppSubscriptionState): Boolean = state.isSubscribed()

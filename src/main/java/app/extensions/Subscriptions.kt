package app.extensions

import app.helpers.TimeFormatter.Companion.isSubscribed
import app.subscription2.AppSubscriptionState

/** Whether the user has an active subscription. */
fun AppSubscriptionState.isActive(): Boolean = isSubscribed()

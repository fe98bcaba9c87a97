package app.profile.coroutines

/** What the profile screen shows of the subscription. */
data class SubscriptionUiState(val isSubscribed: Boolean)

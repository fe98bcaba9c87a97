package com.cyrirel.panda.sdk.domain.subscriptions

data class SubscriptionState(
    val status: SubscriptionStatus,
    val subscriptions: Subscriptions
)

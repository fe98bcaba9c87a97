package com.cyrirel.panda.sdk.domain.subscriptions

sealed class SubscriptionStatus {
    object Empty : SubscriptionStatus()
    object Success : SubscriptionStatus()
}

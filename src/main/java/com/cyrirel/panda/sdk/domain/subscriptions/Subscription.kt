package com.cyrirel.panda.sdk.domain.subscriptions

data class Subscription(
    val id: String,
    val productId: String
)

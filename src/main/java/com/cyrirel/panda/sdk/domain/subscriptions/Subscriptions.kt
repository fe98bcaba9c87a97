package com.cyrirel.panda.sdk.domain.subscriptions

data class Subscriptions(
    val android: List<Subscription> = listOf(),
    val ios: List<Subscription> = listOf(),
    val web: List<Subscription> = listOf()
)

/*
 * Sealed set of events, so a when over them can be exhaustive. The two click objects carry no
 * data, and the rest carry a screen id and name. Purchase and subscription selection also carry a
 * product id.
 */
package com.cyrirel.panda.sdk

sealed class PandaEvent {
    object PolicyClick : PandaEvent()
    object TermsClick: PandaEvent()
    data class DismissClick(val screenId: String, val screenName: String): PandaEvent()

    data class ScreenShowed(val screenId: String, val screenName: String): PandaEvent()

    data class SuccessfulPurchase(
        val screenId: String, val screenName: String,
        val productId: String
    ): PandaEvent()

    data class SubscriptionSelect(
        val screenId: String, val screenName: String,
        val productId: String
    ): PandaEvent()

}

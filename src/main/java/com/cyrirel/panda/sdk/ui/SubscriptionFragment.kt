package com.cyrirel.panda.sdk.ui

import androidx.fragment.app.Fragment
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository
import com.jalvivo.rxbilling.client.RxBilling

/** The host of the server-driven paywall; its members are injected by the panda component. */
class SubscriptionFragment : Fragment() {

    lateinit var billing: RxBilling

    lateinit var subscriptionsRepository: SubscriptionsRepository
}

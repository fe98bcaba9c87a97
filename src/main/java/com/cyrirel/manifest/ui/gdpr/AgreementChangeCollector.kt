package com.cyrirel.manifest.ui.gdpr

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

class AgreementChangeCollector(
    private val observer: AgreementObserverImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(agreementAccepted: Boolean) {
        Logger2.log("agreement changed $agreementAccepted")
        if (agreementAccepted) {
            observer.analyticsController.enableAnalytics()
        } else if (!agreementAccepted) {
            observer.analyticsController.disableAnalytics()
        }
    }
}

/*
 * Receives agreement values and turns the observer's analytics controller on when the value is
 * true and off when it is false. Each value is logged before it is applied.
 */
package com.cyrirel.manifest.ui.gdpr

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber as Logger2

class AgreementChangeCollector(
    private val observer: AgreementObserverImpl
) : FlowCollector<Boolean> {

    override suspend fun emit(agreementAccepted: Boolean) {
        Logger2.d("agreement changed $agreementAccepted")
        if (agreementAccepted) {
            observer.analyticsController.enableAnalytics()
        } else if (!agreementAccepted) {
            observer.analyticsController.disableAnalytics()
        }
    }
}

/*
 * Handles billing updates by wrapping each BillingUpdate.Error in a RuntimeException and reporting
 * it to both the activity's remote logger and the local Logger.
 */
package com.cyrirel.manifest.ui.sections.subscription

import billing.BillingUpdate
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class SubscriptionBillingErrorCollector(private val activity: SubscriptionActivity) :
    FlowCollector<BillingUpdate> {
    override suspend fun emit(value: BillingUpdate) {
        val logger = activity.updateErrorLogger
        // Other update kinds pass through without any effect.
        if (value is BillingUpdate.Error) {
            val reason = "Billing update error: $value"
            val throwable =
                RuntimeException(reason)
            logger.remoteLogger.reportError(throwable)
            Logger.error(throwable)
        }
    }
}

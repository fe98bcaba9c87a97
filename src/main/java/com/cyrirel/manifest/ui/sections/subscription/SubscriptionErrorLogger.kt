/*
 * Forwards a throwable to the activity's error reporter.
 */
package com.cyrirel.manifest.ui.sections.subscription

class SubscriptionErrorLogger(private val activity: SubscriptionActivity) {

    suspend fun onError(error: Throwable) {
        activity.errorLogger.reportError(error)
    }
}

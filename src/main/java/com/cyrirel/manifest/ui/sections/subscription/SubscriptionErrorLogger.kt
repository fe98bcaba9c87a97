package com.cyrirel.manifest.ui.sections.subscription

class SubscriptionErrorLogger(private val activity: SubscriptionActivity) {

    suspend fun onError(error: Throwable) {
        activity.getErrorLogger().reportError(error)
    }
}

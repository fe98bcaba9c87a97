package app.purchase.flow

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel

/**
 * Called after subscription was activated.
 * Reload config data
 */
internal suspend fun SubscriptionViewModel.handlePurchasedConfigCoroutine() =
    remoteConfigRepository.fetch()

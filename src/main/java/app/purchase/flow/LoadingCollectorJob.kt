/*
 * Mirrors the view model's loading flow onto the loading overlay, so true shows it and false hides
 * it; run returns only when that flow completes.
 */
package app.purchase.flow

import app.helpers.setVisible
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector

object LoadingCollectorJob {
    suspend fun run(activity: SubscriptionActivity) {
        activity.viewModel.loading.collect(LoadingVisibilityCollector(activity))
    }

    private class LoadingVisibilityCollector(private val activity: SubscriptionActivity) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            activity.binding.loading.root.setVisible(value)
        }
    }
}

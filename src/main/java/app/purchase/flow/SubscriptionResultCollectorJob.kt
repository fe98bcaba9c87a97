/*
 * Ends the subscription screen when the subscribed flow emits, marking success only when the value
 * is true; run returns only when that flow completes.
 */
package app.purchase.flow

import android.app.Activity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector

object SubscriptionResultCollectorJob {
    suspend fun run(activity: SubscriptionActivity) {
        activity.viewModel.subscribed.collect(SubscriptionResultCollector(activity))
    }

    private class SubscriptionResultCollector(private val activity: SubscriptionActivity) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // False still finishes the screen but leaves the earlier result in place, which is
            // RESULT_CANCELED by default.
            if (value) {
                activity.setResult(Activity.RESULT_OK)
            }
            activity.finish()
        }
    }
}

package app.purchase.flow

import app.helpers.AffirmationMapper
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector

object LoadingCollectorJob {
    suspend fun run(activity: SubscriptionActivity) {
        activity.viewModel.loadingVisible.collect(LoadingVisibilityCollector(activity))
    }

    private class LoadingVisibilityCollector(private val activity: SubscriptionActivity) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            AffirmationMapper.setVisible(activity.binding.loading.root, value)
        }
    }
}

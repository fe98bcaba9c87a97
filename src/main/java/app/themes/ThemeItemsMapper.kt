/*
 * Turns each subscription state into a ThemesState for the wrapped collector. It rebuilds the
 * current selection's items against that state and adds the subscribed flag.
 */
package app.themes

import app.helpers.TimeFormatter
import app.subscription2.AppSubscriptionState
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ThemeItemsMapper(
    private val upstream: FlowCollector<ThemesState>,
    private val viewModel: ThemesViewModel
) : FlowCollector<AppSubscriptionState> {
    override suspend fun emit(subscriptionState: AppSubscriptionState) {
        // Only the latest selection snapshot is read. The map keeps item count and order, and
        // withLockState rebuilds each item for this subscription state.
        val currentState = viewModel.mutableThemeSelection.first()
        val isSubscribed = with(TimeFormatter) { subscriptionState.isSubscribed() }
        val items = currentState.items.map { it.withLockState(subscriptionState) }
        upstream.emit(ThemesState(items, isSubscribed))
    }
}

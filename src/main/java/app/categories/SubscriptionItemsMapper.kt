/*
 * Reacts to each subscription state by reading the latest categories state, rebuilding every item
 * with a fresh locked flag, and emitting a new CategoriesState downstream. The category list
 * itself is reused, not reloaded.
 */
package app.categories

import app.helpers.TimeFormatter
import app.subscription2.AppSubscriptionState
import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// Recomputes the locked flag of the current items whenever the subscription state changes.
class SubscriptionItemsMapper(
    private val downstream: FlowCollector<CategoriesState>,
    private val vm: CategoriesViewModel
) : FlowCollector<AppSubscriptionState> {

    override suspend fun emit(value: AppSubscriptionState) {
        // Takes the items already loaded by the view model as the base for the update.
        val state = vm.currentState.first()

        val isSubscribed = with(TimeFormatter) { value.isSubscribed() }

        val updatedItems = state.items.map {
            // A premium category becomes unlocked as soon as the new state counts as subscribed.
            CategoryItemVm.copy(it, null, false, it.category.isPremium() && !isSubscribed, false, 11)
        }

        downstream.emit(CategoriesState(isSubscribed, updatedItems))
    }
}

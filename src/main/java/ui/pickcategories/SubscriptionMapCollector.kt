/*
 * Turns each subscription update into a new PickCategoriesState for a downstream collector,
 * reusing the current items from mutableState.
 */
package ui.pickcategories

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel
import app.helpers.TimeFormatter
import app.helpers.isSubscribed
import app.subscription2.AppSubscriptionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// Maps each subscription update to a state with the items' lock flags recomputed.
internal fun PickCategoriesViewModel.subscriptionMapCollector(
    downstream: FlowCollector<PickCategoriesState>
): FlowCollector<AppSubscriptionState> = object : FlowCollector<AppSubscriptionState> {
    override suspend fun emit(value: AppSubscriptionState) {
        // Only the lock flags change, while category and selection come from the current state, so
        // a premium item unlocks when a subscription becomes active and locks again when it ends.
        val state = mutableState.first()
        val hasSubscription = TimeFormatter.isSubscribed(value)
        val newItems = state.items.map {
            PickCategoryVm(it.category, it.category.isPremium && !hasSubscription, it.selected)
        }

        downstream.emit(PickCategoriesState(hasSubscription, newItems))
    }
}

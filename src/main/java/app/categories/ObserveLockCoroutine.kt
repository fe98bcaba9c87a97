/*
 * Suspends while collecting the view model state, handing the adapter a toList() copy of each
 * state's items.
 */
package app.categories

import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity
import kotlinx.coroutines.flow.collect

internal suspend fun buildTouchForwarder(activity: CategoriesActivity, adapter: CategoriesAdapter) {
    activity.viewModel.state.collect {
        adapter.submitList(it.items.toList())
    }
}

/*
 * Keeps the category list and its header label in step with the view model: each emitted
 * PickCategoriesState is pushed to the adapter and decides the tvSelectAll text.
 */
package ui.pickcategories

import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity
import com.cyrirel.manifest.databinding.ActivityCategoriesPickerBinding as PickCategoriesBinding
import app.categories.CategoriesAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

private suspend fun PickCategoriesActivity.setupSelectAllCollector(
    adapter: CategoriesAdapter,
    binding: PickCategoriesBinding
) {
    // collect returns only when the state flow completes or the coroutine is cancelled, so the
    // launched job stays active while updates arrive.
    PickCategoriesActivity.getViewModel(this).state.collect(object : FlowCollector<PickCategoriesState> {
        override suspend fun emit(value: PickCategoriesState) {
            adapter.submitList(value.items as List<Any>)
            // Subscribed users see the select_all string, and everyone else sees unlock_all.
            binding.tvSelectAll.text = if (value.subscribed) {
                getString(R.string.select_all)
            } else {
                getString(R.string.unlock_all)
            }
        }
    })
}

internal class SetupSelectAllCollector(
    private val activity: PickCategoriesActivity,
    private val adapter: CategoriesAdapter,
    private val binding: PickCategoriesBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.setupSelectAllCollector(adapter, binding)
}

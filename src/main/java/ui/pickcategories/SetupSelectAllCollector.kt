package ui.pickcategories

import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity
import app.binding.PickCategoriesBinding
import app.categories.CategoriesAdapter
import kotlinx.coroutines.flow.FlowCollector

private suspend fun PickCategoriesActivity.setupSelectAllCollector(
    adapter: CategoriesAdapter,
    binding: PickCategoriesBinding
) {
    PickCategoriesActivity.getViewModel(this).state.collect(object : FlowCollector<PickCategoriesState> {
        override suspend fun emit(value: PickCategoriesState) {
            adapter.submitItems(value.items)
            binding.selectAllButton.text = if (value.subscribed) {
                getString(R.string.select_all)
            } else {
                getString(R.string.unlock_all)
            }
        }
    })
}

package ui.pickcategories

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

private suspend fun PickCategoriesViewModel.handleItemClick(item: PickCategoryVm) {
    if (item.locked) {
        withContext(Dispatchers.IO) {
            mutableEvents.emit(Unit)
        }
        return
    }

    var state = mutableState.first()
    val selectedItems = state.selectedItems
    if (!item.selected || selectedItems.size != 1) {
        val newItems = state.items.map {
            val selected = if (item.category.id == it.category.id) {
                !item.selected
            } else {
                it.selected
            }
            it.copy(selected = selected)
        }
        state = state.copy(items = newItems)
    }
    mutableState.emit(state)
}

/*
 * Handles a tap on a category row: a locked row only emits a Unit on mutableEvents, while an
 * unlocked row may have its selection toggled, and the state is then emitted back.
 */
package ui.pickcategories

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun PickCategoriesViewModel.handleItemClick(item: PickCategoryVm) {
    if (item.locked) {
        withContext(Dispatchers.IO) {
            mutableEvents.emit(Unit)
        }
        return
    }

    var state = mutableState.first()
    val selectedItems = state.selectedItems
    // If the tapped item is selected and selectedItems has one entry, the items stay as they are
    // and the same state is emitted again; with A and B both selected, tapping A clears it.
    if (!item.selected || selectedItems.size != 1) {
        val newItems = state.items.map {
            val selected = if (item.category.id == it.category.id) {
                !item.selected
            } else {
                it.selected
            }
            PickCategoryVm(it.category, it.locked, selected)
        }
        state = PickCategoriesState(state.subscribed, newItems)
    }
    mutableState.emit(state)
}

// A row's click as CategoryToggleHandler launches it.
internal class ItemClickHandler(
    private val item: PickCategoryVm,
    private val viewModel: PickCategoriesViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handleItemClick(item)
}

/*
 * Finishes a selection after subscribing by taking the clicked item from categoryClicks, then
 * tracking, saving and applying that category.
 */
package app.categories

import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

internal suspend fun CategoriesViewModel.subscribedFromItem() {
    val state = currentState.first()
    val itemVm = categoryClicks.firstOrNull()
    if (itemVm != null) {
        analytics.trackSelection(state.findSelected().category, itemVm.category)
        withContext(Dispatchers.IO) {
            userRepository.saveCategoryId(itemVm.category.getId())
        }
        currentState.emit(state.selectCategory(itemVm))
    }
    // Emitted even when no clicked item is found, so a completion signal is still sent.
    selectionDone.emit(Unit)
}

/*
 * Builds the screen's first state: categories and settings are read on the IO dispatcher, then
 * each category becomes an item whose lock and selection flags are set before one
 * PickCategoriesState is emitted.
 */
package ui.pickcategories

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel
import app.helpers.TimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.helpers.isSubscribed
import kotlinx.coroutines.CoroutineScope

private suspend fun PickCategoriesViewModel.loadCategories() {
    val categories = withContext(Dispatchers.IO) {
        getSortedCategories()
    }
    val settings = withContext(Dispatchers.IO) {
        userRepository.getSettings()
    }
    val hasSubscription = TimeFormatter.isSubscribed(settings)
    val preselected = selectedIds
    val items = categories.map {
        // A premium category is locked only while no subscription is active, and a category whose
        // id is in selectedIds starts selected.
        PickCategoryVm(
            it,
            it.isPremium && !hasSubscription,
            preselected.contains(it.id)
        )
    }

    mutableState.emit(PickCategoriesState(hasSubscription, items))
}

// The loading as the view model launches it.
internal class CategoriesLoader(private val viewModel: PickCategoriesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCategories()
}

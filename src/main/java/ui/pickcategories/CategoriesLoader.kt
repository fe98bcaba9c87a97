package ui.pickcategories

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel
import app.helpers.TimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PickCategoriesViewModel.loadCategories() {
    val categories = withContext(Dispatchers.IO) {
        categories.getSortedCategories()
    }
    val settings = withContext(Dispatchers.IO) {
        userRepository.getSettings()
    }
    val hasSubscription = TimeFormatter.isSubscribed(settings)
    val preselected = selectedIds
    val items = categories.map {
        PickCategoryVm(
            category = it,
            locked = it.isPremium && !hasSubscription,
            selected = preselected.contains(it.id)
        )
    }

    mutableState.emit(PickCategoriesState(hasSubscription, items))
}

package app.categories

import androidx.lifecycle.viewModelScope
import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel
import kotlinx.coroutines.launch

// Plain entry points for the categories screen's Java click listeners: each runs the screen's
// suspend action in the view model's scope, as CategoriesActivity's own listeners do.

fun CategoriesViewModel.launchUnlockClick() {
    viewModelScope.launch { unlockClick() }
}

fun CategoriesViewModel.launchItemClick(item: CategoryItemVm) {
    viewModelScope.launch { itemClick(item) }
}

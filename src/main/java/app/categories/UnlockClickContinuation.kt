package app.categories

import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel
import app.purchase.flow.ShowTrialAction

internal suspend fun CategoriesViewModel.unlockClick() {
    subscriptionActions.emit(ShowTrialAction.instance)
}

/*
 * Opens the subscription screen with the trial action, without reading or changing category state.
 */
package app.categories

import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel
import app.purchase.flow.SubscriptionScreenAction

internal suspend fun CategoriesViewModel.unlockClick() {
    subscriptionActions.emit(SubscriptionScreenAction.ShowTrialAction.instance)
}

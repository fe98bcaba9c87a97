/*
 * Handles a tap on a category item by first recording it in categoryClicks, then branching on the
 * category kind. Liked and own categories with no affirmations only emit an empty signal. A locked
 * server category opens the subscription screen. Every other case tracks the change, saves the
 * category id, emits the new state and then signals selectionDone.
 */
package app.categories

import app.content.model.Category
import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel
import app.categories.CategoryItemVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun CategoriesViewModel.itemClick(item: CategoryItemVm) {
    // Emitted before any check, so the item is recorded even when the tap leads to the
    // subscription screen; subscribedFromItem later reads it back.
    categoryClicks.emit(item)
    // Single snapshot: analytics reads the previous selection from it, and the new state is
    // derived from it.
    val state = currentState.first()
    when (val category = item.category) {
        is Category.LikedCategory -> {
            val affs = affirmationsRepository.getFavorites()
            if (affs.isEmpty()) {
                noAffirmations.emit(Unit)
            } else {
                analytics.trackSelection(state.findSelected().category, category)
                userRepository.saveCategoryId(category.getId())
                currentState.emit(state.selectCategory(item))
                selectionDone.emit(Unit)
            }
        }
        is Category.OwnCategory -> {
            val ownAffs = affirmationsRepository.getOwnAffirmations()
            if (ownAffs.isEmpty()) {
                noOwnAffirmations.emit(Unit)
            } else {
                analytics.trackSelection(state.findSelected().category, category)
                userRepository.saveCategoryId(category.getId())
                currentState.emit(state.selectCategory(item))
                selectionDone.emit(Unit)
            }
        }
        is Category.ServerCategory -> {
            // Locked server items cannot be selected directly and leave the state unchanged.
            val changeTheme = item.locked.not()
            if (changeTheme) {
                analytics.trackSelection(state.findSelected().category, category)
                // Only this branch moves the save onto the IO dispatcher.
                withContext(Dispatchers.IO) {
                    userRepository.saveCategoryId(item.category.getId())
                }
                currentState.emit(state.selectCategory(item))
                selectionDone.emit(Unit)
            } else {
                subscriptionActions.emit(SubscriptionScreenAction.ShowAboutAction.instance)
            }
        }
    }
}

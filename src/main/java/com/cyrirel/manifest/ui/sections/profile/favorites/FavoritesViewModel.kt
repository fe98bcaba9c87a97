/*
 * Loads favorites once when created and publishes them as a FavoritesState on the favorites flow.
 * List actions are written to the repository on the IO dispatcher, while analytics are recorded in
 * a separate coroutine.
 */
package com.cyrirel.manifest.ui.sections.profile.favorites

import androidx.lifecycle.viewModelScope
import categories.AffirmationsRepository
import app.subscription.PurchaseTracker
import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val affirmationsRepository: AffirmationsRepository,
    val analytics: PurchaseTracker
) : BaseViewModel() {

    private val mutableFavorites = createChannel<FavoritesState>()
    val favorites: Flow<FavoritesState> = mutableFavorites.asSharedFlow()

    init {
        viewModelScope.launch {
            // Each repository favorite is mapped to a view item before the single emission made
            // from init.
            mutableFavorites.emit(FavoritesState(affirmationsRepository.getFavorites().map { it.toCategoryAffirmationVm() }))
        }
    }

    fun onFavoriteAction(action: FavoriteAction) {
        // The repository update runs on IO, detached from failures of sibling jobs
        viewModelScope.launch(SupervisorJob() + Dispatchers.IO) {
            affirmationsRepository.updateFavorite(action)
        }
        // This runs apart from the repository write, so tracking does not wait for it and the two
        // may finish in either order.
        viewModelScope.launch {
            onFavoriteEvent(action)
        }
    }

    private suspend fun onFavoriteEvent(event: FavoriteAction) {
        // Only Dislike is tracked, counted as one unlike; every other action does nothing here.
        when (event) {
            is FavoriteAction.Dislike -> {
                analytics.trackUnlike(num = 1)
            }
            else -> Unit
        }
    }

}

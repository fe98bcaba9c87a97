/*
 * Loads the affirmations from the repository, wraps each one as a list item, and publishes them as
 * AffirmationsState on a shared flow for the screen. Favourite and delete actions each go to the
 * repository in their own coroutine.
 */
package com.cyrirel.manifest.ui.sections.profile.own

import androidx.lifecycle.viewModelScope
import categories.AffirmationsRepository
import app.affirmations.AffirmationAnalytics
import app.welritra.AffirmationListItem
import app.affirmations.AffirmationSource
import app.affirmations.AffirmationsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.BaseViewModel

class OwnAffirmationsViewModel(
    private val affirmationsRepository: AffirmationsRepository,
    val source: AffirmationSource,
    val analytics: AffirmationAnalytics
) : BaseViewModel() {

    /**
     * replay = 1 means a collector that subscribes late still gets the latest state at once.
     */
    private val affirmationsEvents = MutableSharedFlow<AffirmationsState>(replay = 1)
    val affirmationsFlow = affirmationsEvents.asSharedFlow()


    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Runs on IO for as long as the repository keeps emitting; each emission rebuilds
                // all items, so for 3 affirmations the last-item flags are false, false, true, and
                // an empty list gives an empty state.
                affirmationsRepository.getAffirmations().collect { affirmations ->
                    val items= affirmations.mapIndexed { i, affirmation ->
                        AffirmationListItem.AffirmationItem(affirmation, i == affirmations.size - 1)
                    }
                    affirmationsEvents.emit( AffirmationsState(items) )
                }
            }
        }
    }

    fun toggleFavorite(item: AffirmationListItem.AffirmationItem) {
        // A fresh SupervisorJob replaces viewModelScope's job as parent, so clearing the view
        // model does not cancel this call.
        viewModelScope.launch(SupervisorJob()) {
            affirmationsRepository.toggleFavorite(item.affirmation)
        }
    }

    fun deleteAffirmation(item: AffirmationListItem.AffirmationItem) {
        // Same detached job as toggleFavorite, run on IO.
        viewModelScope.launch(SupervisorJob() + Dispatchers.IO) {
            affirmationsRepository.deleteAffirmation(item.affirmation)
        }
    }

    fun closeFavoriteAffirmations() {
    }

}

/*
 * Reapplies liked flags to the screen state: the keys of each emitted map count as liked
 * affirmation ids, every item is rebuilt with its flag set by membership, and the state is
 * re-emitted.
 */
package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class LikedStateCollector(private val viewModel: MainViewModel) : FlowCollector<Map<*, *>> {
    override suspend fun emit(value: Map<*, *>) {
        val likedAffirmations = value.keys
        val screenState = viewModel.uiStateEvents.first()
        val items = screenState.items.map { item ->
            val liked = likedAffirmations.contains(item.affirmation.id)
            item.copy(affirmation = item.affirmation.withLiked(liked))
        }
        viewModel.uiStateEvents.emit(screenState.copy(items = items))
    }
}

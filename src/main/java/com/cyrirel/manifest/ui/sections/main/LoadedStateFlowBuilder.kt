/*
 * Decides from the view model's current screen state whether a loaded affirmation list goes
 * downstream, either as a one-item flow or as an empty flow.
 */
package com.cyrirel.manifest.ui.sections.main

import app.content.model.Affirmation
import app.content.model.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class LoadedStateFlowBuilder(
    private val model: MainViewModel
) : suspend (List<Affirmation>) -> Flow<List<Affirmation>> {
    override suspend fun invoke(list: List<Affirmation>): Flow<List<Affirmation>> {
        // first() suspends until uiStateEvents yields a value, then reads only that one.
        val modelState = model.uiStateEvents.first()
        // Only the user's own category passes the loaded list on
        return if (modelState.category is Category.OwnCategory) {
            flow {
                emit(list)
            }
        } else {
            emptyFlow()
        }
    }
}

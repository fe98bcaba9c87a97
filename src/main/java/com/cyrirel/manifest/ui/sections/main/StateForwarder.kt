/*
 * Relays each screen state it is given into the view model's uiStateEvents, one emit per value.
 */
package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.MainScreenState
import kotlinx.coroutines.flow.FlowCollector

class StateForwarder(private val model: MainViewModel) : FlowCollector<MainScreenState> {
    override suspend fun emit(value: MainScreenState) {
        model.uiStateEvents.emit(value)
    }
}

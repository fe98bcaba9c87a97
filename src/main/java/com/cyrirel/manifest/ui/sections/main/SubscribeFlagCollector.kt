/*
 * Emits the subscribed flag of each main screen state downstream unchanged, so every state
 * produces exactly one emission.
 */
package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.MainScreenState
import kotlinx.coroutines.flow.FlowCollector

class SubscribeFlagCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<MainScreenState> {

    override suspend fun emit(value: MainScreenState) {
        downstream.emit(value.subscribed)
    }
}

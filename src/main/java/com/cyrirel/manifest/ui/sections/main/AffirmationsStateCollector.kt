package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.AffirmationsAdapterState
import app.affirmations3.MainScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * [MainScreenState] collector.
 * Creates an AffirmationAdapterState
 * from the source state and passes it
 * toward in the collectors chain
 */
class AffirmationsStateCollector(
    private val downstream: FlowCollector<AffirmationsAdapterState>
) : FlowCollector<MainScreenState> {

    override suspend fun emit(value: MainScreenState) {
        val adapterState = AffirmationsAdapterState(
            value.items,
            !value.subscribed,
            value.theme
        )
        downstream.emit(adapterState)
    }
}

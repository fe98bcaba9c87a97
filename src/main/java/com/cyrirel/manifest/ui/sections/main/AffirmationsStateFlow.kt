/*
 * Wraps a main screen state flow so that AffirmationsStateCollector builds each adapter state from
 * an upstream value.
 */
package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.AffirmationsAdapterState
import app.affirmations3.MainScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom mapping flow
 * Maps [MainScreenState] to [AffirmationsAdapterState]
 */
class AffirmationsStateFlow(
    private val upstream: Flow<MainScreenState>
) : Flow<AffirmationsAdapterState> {

    /**
     * Nothing runs until collect is called, and each call collects the upstream flow anew.
     */
    override suspend fun collect(collector: FlowCollector<AffirmationsAdapterState>) {
        upstream.collect(AffirmationsStateCollector(collector))
    }
}

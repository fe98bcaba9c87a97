package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.MainScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom mapping flow from
 * [MainScreenState] to flag whether user has been subscribed or not
 */
class SubscribeFlagFlow(
    private val upstream: Flow<MainScreenState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SubscribeFlagCollector(collector))
    }
}

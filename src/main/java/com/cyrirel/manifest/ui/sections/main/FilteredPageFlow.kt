/*
 * Wraps an integer flow so that each collect runs the upstream through FilteringCollector before
 * the collector sees any value.
 */
package com.cyrirel.manifest.ui.sections.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom filtered flow.
 * Emits 1 and 0 values
 */
class FilteredPageFlow(
    private val upstream: Flow<Int>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(FilteringCollector(collector))
    }
}

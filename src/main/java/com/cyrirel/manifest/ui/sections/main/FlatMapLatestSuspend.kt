package com.cyrirel.manifest.ui.sections.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.take

/**
 * Custom mapping operator.
 * Emits the first event from the scroll events flow
 * when page index is 1
 */
class FlatMapLatestSuspend(private val activity: MainActivity) : suspend (FlowCollector<Int>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>, it: Int) {
        val values = if (it == 1) activity.scrollEvents.take(1) else emptyFlow<Int>()
        collector.emitAll(values)
    }
}

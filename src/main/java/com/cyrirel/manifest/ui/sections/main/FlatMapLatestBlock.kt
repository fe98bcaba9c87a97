/*
 * Works as a suspend lambda that ignores the incoming string and emits one freshly built screen
 * state from the view model into the given collector.
 */
package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.MainScreenState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FlatMapLatestBlock(
    private val target: MainViewModel
) : suspend (FlowCollector<MainScreenState>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MainScreenState>, value: String) {
        collector.emitAll(
            flow {
                emit(target.buildScreenState())
            }
        )
    }
}

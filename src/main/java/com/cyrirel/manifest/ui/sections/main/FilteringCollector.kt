/*
 * Passes on only the values 0 and 1, and drops any other integer without emitting anything.
 */
package com.cyrirel.manifest.ui.sections.main

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value == 1 || value == 0) {
            downstream.emit(value)
        }
    }
}

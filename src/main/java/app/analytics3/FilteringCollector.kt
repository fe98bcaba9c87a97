package app.analytics3

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the values that are false.
class FilteringCollector(private val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!(value as Boolean)) delegate.emit(value)
    }
}

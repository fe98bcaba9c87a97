package analytics

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to [delegate]. */
class ForwardingCollector<T>(private val delegate: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = delegate.emit(value)
}

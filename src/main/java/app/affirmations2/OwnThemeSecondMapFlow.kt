/*
 * Turns each upstream string into a Unit signal, so collectors learn only that a value arrived.
 */
package app.affirmations2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits Unit for every upstream value. */
class OwnThemeSecondMapFlow(
    val source: Flow<String>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect { collector.emit(Unit) }
    }
}

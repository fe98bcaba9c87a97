/*
 * Adapts a Boolean collector to an Outcome collector, sending the shared Success instance for true
 * and Failure for false.
 */
package app.user3

import app.user.Outcome
import kotlinx.coroutines.flow.FlowCollector

class AgreementCollector(private val collector: FlowCollector<Outcome>) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        collector.emit(if (value) Outcome.Success.instance else Outcome.Failure.instance)
    }
}

/*
 * Wraps a Boolean flow so that each collection sends its values downstream as Outcome values
 * through a new AgreementCollector.
 */
package app.user3

import app.user.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AgreementFlow(private val upstream: Flow<Boolean>) : Flow<Outcome> {

    override suspend fun collect(collector: FlowCollector<Outcome>) {
        upstream.collect(AgreementCollector(collector))
    }

}

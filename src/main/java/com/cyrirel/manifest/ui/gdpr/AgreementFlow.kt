/*
 * Turns an Outcome flow into a Boolean flow. It wraps each downstream collector in a mapping
 * collector and collects the origin through it.
 */
package com.cyrirel.manifest.ui.gdpr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.user.Outcome

class AgreementFlow(
    private val origin: Flow<Outcome>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mapping = AgreementMappingCollector(collector)
        origin.collect(mapping)
    }
}

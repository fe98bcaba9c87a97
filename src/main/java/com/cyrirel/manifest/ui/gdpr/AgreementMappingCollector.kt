/*
 * Passes true downstream for each Outcome.Success and false for any other Outcome value.
 */
package com.cyrirel.manifest.ui.gdpr

import kotlinx.coroutines.flow.FlowCollector
import app.user.Outcome

class AgreementMappingCollector(
    private val delegate: FlowCollector<Boolean>
) : FlowCollector<Outcome> {

    override suspend fun emit(value: Outcome) {
        delegate.emit(value is Outcome.Success)
    }
}

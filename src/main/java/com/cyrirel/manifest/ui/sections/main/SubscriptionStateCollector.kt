/*
 * Folds each subscription update into the screen state: it reads the current state from
 * uiStateEvents, copies it with subscribed set from isSubscribed(), and emits the result back.
 */
package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.copy
import app.helpers.TimeFormatter.Companion.isSubscribed
import app.subscription2.AppSubscriptionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class SubscriptionStateCollector(
    private val model: MainViewModel
) : FlowCollector<AppSubscriptionState> {
    override suspend fun emit(value: AppSubscriptionState) {
        val currentState = model.uiStateEvents.first()

        val newState = currentState.copy(
            subscribed = value.isSubscribed()
        )

        model.uiStateEvents.emit(newState)
    }
}

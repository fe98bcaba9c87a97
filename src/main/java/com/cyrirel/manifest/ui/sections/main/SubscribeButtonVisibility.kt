/*
 * Shows the subscribe button when the flag is false and hides it when the flag is true, inverting
 * each value it receives.
 */
package com.cyrirel.manifest.ui.sections.main

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class SubscribeButtonVisibility(
    private val activity: MainActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        with(activity) {
            binding.btnSubscribe.isVisible = !value
        }
    }
}

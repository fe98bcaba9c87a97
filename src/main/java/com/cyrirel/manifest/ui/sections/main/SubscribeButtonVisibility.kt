package com.cyrirel.manifest.ui.sections.main

import helpers.ViewHelpers
import kotlinx.coroutines.flow.FlowCollector

class SubscribeButtonVisibility(
    private val activity: MainActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        with(activity) {
            ViewHelpers.setVisible(binding.btnSubscribe, !value)
        }
    }
}

/*
 * Feeds each collector the theme of every upstream main screen state through ImageStateCollector,
 * starting the upstream only when collect is called.
 */
package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.MainScreenState
import app.content.model.Theme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom mapping flow
 * Maps  [MainScreenState] to theme
 */
class ImageStateFlow(
    private val upstream: Flow<MainScreenState>
) : Flow<Theme> {

    override suspend fun collect(collector: FlowCollector<Theme>) {
        upstream.collect(ImageStateCollector(collector))
    }
}

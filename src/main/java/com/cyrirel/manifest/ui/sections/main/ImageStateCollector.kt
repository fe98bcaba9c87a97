/*
 * Emits the theme of each main screen state downstream, and does not drop repeated themes.
 */
package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.MainScreenState
import app.content.model.Theme
import kotlinx.coroutines.flow.FlowCollector

class ImageStateCollector(private val downstream: FlowCollector<Theme>) :
    FlowCollector<MainScreenState> {

    override suspend fun emit(value: MainScreenState) {
        downstream.emit(value.theme)
    }
}

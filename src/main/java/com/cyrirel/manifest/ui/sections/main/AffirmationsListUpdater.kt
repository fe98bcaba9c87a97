/*
 * Pushes each new adapter state into the main screen's affirmations adapter, then asks it to
 * redraw every row.
 */
package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.AffirmationsAdapterState
import kotlinx.coroutines.flow.FlowCollector

class AffirmationsListUpdater(private val activity: MainActivity) : FlowCollector<AffirmationsAdapterState> {

    override suspend fun emit(value: AffirmationsAdapterState) {

        activity.affirmationsAdapter.apply {
            state = value
            notifyDataSetChanged()
        }
    }
}

/*
 * Forwards each swiped page position, along with the adapter item at that position, to the view
 * model.
 */
package com.cyrirel.manifest.ui.sections.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AffirmationClickCollector(
    private val activity: MainActivity
) : FlowCollector<Int> {

    override suspend fun emit(position: Int) {
        val item = activity.affirmationsAdapter.getItem(position)
        val model = activity.viewModel
        // Runs in the view model's scope, so emit returns without waiting for the handler.
        model.viewModelScope.launch {
            model.pageChangedBySwipe(position, item)
        }
    }
}

/*
 * Bridges a flow of affirmation lists to a screen-state collector. Each incoming list only
 * triggers a fresh buildScreenState result sent downstream, and the list itself is ignored.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class AffirmationsCollector(
    private val downstream: FlowCollector<List<HomeViewState.AffirmationState>>,
    private val viewModel: MainViewModel
) : FlowCollector<List<Affirmation>> {
    override suspend fun emit(value: List<Affirmation>) {
        downstream.emit(viewModel.buildScreenState())
    }
}

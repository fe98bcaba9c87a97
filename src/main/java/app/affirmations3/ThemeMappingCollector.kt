/*
 * Re-themes the main screen on any upstream emission. It fetches the theme on Dispatchers.Default,
 * then re-emits the current UI state with that theme set on the state and on every item.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ThemeMappingCollector(
    private val downstream: FlowCollector<MainViewState>,
    private val viewModel: MainViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val theme = withContext(Dispatchers.Default, ThemeFetchJob(viewModel))
        // The state is read only after the theme arrives.
        val events = viewModel.uiStateEvents.first()
        val newAffs = events.items.map { it.copy(theme = theme) }
        downstream.emit(events.copy(items = newAffs, theme = theme))
    }
}

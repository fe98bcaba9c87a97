/*
 * Reads the category once, and while it is the liked category, rebuilds and emits the screen state
 * each time the number of affirmations changes. coroutineScope keeps invoke suspended until the
 * launched collector ends, so the caller waits as long as the repository flow runs.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import app.content.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ObserveSizeChanges(
    private val viewModel: MainViewModel
) {
    suspend fun invoke() {
        // The category is read once, so switching categories later does not change what the filter
        // below lets through.
        val currentCategory = viewModel.uiStateEvents.first().category
        coroutineScope {
            launch {
                // Rebuilds the screen state whenever the number of affirmations changes while the liked category is shown
                viewModel.affirmationsRepository.observeAffirmations()
                    .filter { currentCategory is Category.LikedCategory }
                    .distinctUntilChangedBy { it.size }
                    .flowOn(Dispatchers.Default)
                    .collect {
                        viewModel.uiStateEvents.emit(viewModel.buildScreenState())
                    }
            }
        }
    }
}

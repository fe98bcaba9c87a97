package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the current theme of the main screen.
 */
class ThemeFetchJob(val viewModel: MainViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getCurrentTheme.resolve()
}

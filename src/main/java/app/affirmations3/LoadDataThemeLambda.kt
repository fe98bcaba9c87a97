/*
 * Resolves the current theme through the view model's getCurrentTheme when invoked.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel

class LoadDataThemeLambda(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() = viewModel.getCurrentTheme.resolve()
}

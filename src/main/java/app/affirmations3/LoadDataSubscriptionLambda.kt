/*
 * Returns the user settings from the view model's userRepository when invoked.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel

class LoadDataSubscriptionLambda(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() = viewModel.userRepository.getSettings()
}

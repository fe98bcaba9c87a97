/*
 * Marks one affirmation as shown in the view model's affirmations repository, keyed by that
 * affirmation's id, each time it is invoked.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel

class AffirmationShownAction(
    private val viewModel: MainViewModel,
    private val affirmation: HomeViewState.AffirmationState
) {
    suspend operator fun invoke() {
        viewModel.affirmationsRepository.markAffirmationShown(affirmation.affirmation.id)
    }
}

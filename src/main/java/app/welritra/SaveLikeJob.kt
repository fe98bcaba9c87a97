/*
 * When invoked, persists a like for the wrapped item's affirmation through the view model's
 * affirmations repository.
 */
package app.welritra

import app.welritra.AffirmationListItem.AffirmationItem
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel

class SaveLikeJob(
    private val viewModel: WelriTraViewModel,
    private val item: AffirmationItem
) {

    suspend operator fun invoke() =
            viewModel.affirmationsRepository.saveLike(item.affirmation)
}

/*
 * When invoked, removes the like stored for the wrapped item's affirmation through the view
 * model's affirmations repository.
 */
package app.welritra

import app.welritra.AffirmationListItem.AffirmationItem
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel

class DeleteLikeJob(
    private val viewModel: WelriTraViewModel,
    private val item: AffirmationItem
) {

    suspend operator fun invoke() =
            viewModel.affirmationsRepository.removeLike(item.affirmation)
}

/*
 * Builds the screen state for each subscription state received: it reloads the affirmations, wraps
 * each one as a list item, caps the list for non-premium users and emits the result to the
 * upstream collector.
 */
package app.welritra

import app.welritra.AffirmationListItem.AffirmationItem
import app.subscription2.AppSubscriptionState
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel
import kotlinx.coroutines.flow.FlowCollector

class AffirmationsMapper(
    private val upstream: FlowCollector<WelriTraState>,
    private val viewModel: WelriTraViewModel
) : FlowCollector<AppSubscriptionState> {

    override suspend fun emit(value: AppSubscriptionState) {
        val affirmations = viewModel.affirmationsRepository.loadAffirmations()
        val items = affirmations.mapIndexed { index, affirmation ->
            AffirmationItem(affirmation, index == affirmations.size - 1)
        }
        // Without premium only the first five items are shown, followed by a "see older" entry.
        val itemsToShow = if (!value.isPremium()) {
            // With only three affirmations, take(5) keeps all three, and the see-older entry is
            // still appended.
            val data = items.take(5) + listOf(AffirmationListItem.SeeOlderItem.instance)
            data
        } else items

        val state = WelriTraState(affirmations, value, itemsToShow)
        upstream.emit(state)
    }


}

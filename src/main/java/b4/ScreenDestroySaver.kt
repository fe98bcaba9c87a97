/*
 * Sends one analytics event, tagged with the "profile" source, describing the areas currently
 * marked selected.
 */
package b4

import analytics.events.GenSelectGoalsEvent
import app.helpers.describeItems
import com.cyrirel.manifest.ui.sections.profile.content.ContentPreferenceViewModel
import kotlinx.coroutines.flow.first

class ScreenDestroySaver(private val viewModel: ContentPreferenceViewModel) {

    suspend operator fun invoke() {
        // Reads mutableAreas directly rather than areas, and only the selected rows feed
        // describeItems.
        val items = viewModel.mutableAreas.first()
        val selected = items.filter { it.selected }
        viewModel.analytics.analytics.trackEvent(
            GenSelectGoalsEvent(
                "profile",
                selected.map { it.area }.describeItems()
            )
        )
    }

}

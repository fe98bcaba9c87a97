/*
 * Logs a view event for each theme item published to themeItems, running the whole collection on
 * Dispatchers.Default.
 */
package app.themes

import app.analytics.themes.ThemesViewThemeEvent
import app.flows.wrapFlow
import app.helpers.AppHelpers
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal suspend fun ThemesViewModel.observeThemeNames() = withContext(Dispatchers.Default) {
    // flatMapConcat handles lists one at a time. A list of three items yields three events, in
    // list order, before the next list starts.
    themeItems
        .flatMapConcat { it.asFlow() }
        .map { AppHelpers.describeBackgroundType(it) }
        .wrapFlow()
        .collect {
            analytics.tracker.logEvent(ThemesViewThemeEvent(it))
        }
}

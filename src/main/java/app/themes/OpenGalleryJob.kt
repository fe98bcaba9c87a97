/*
 * Emits Unit to mutableApplyRequests, then logs a gallery-view analytics event; onThemeItemClick
 * calls it for own themes.
 */
package app.themes

import app.analytics.themes.ThemesViewGalleryEvent
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel

internal suspend fun ThemesViewModel.openGallery() {
    mutableApplyRequests.emit(Unit)
    analytics.tracker.logEvent(ThemesViewGalleryEvent.instance)
}

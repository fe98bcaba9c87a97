/*
 * Handles a tap on a theme item, emitting every click first. Locked items request the offers
 * screen, random and server themes become the new selection, and own themes open the gallery.
 */
package app.themes

import app.purchase.flow.SubscriptionScreenAction
import app.themes.ThemeItem.OwnThemeItem
import app.themes.ThemeItem.RandomThemeItem
import app.themes.ThemeItem.ServerThemeItem
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun ThemesViewModel.onThemeItemClick(item: ThemeItem) {
    mutableThemeClicks.emit(item)
    // The lock check comes first, so a locked item of any kind shows offers and is never applied.
    when {
        item.isLocked -> mutableChosenTheme.emit(SubscriptionScreenAction.ShowOffersAction.instance)
        item is RandomThemeItem || item is ServerThemeItem -> {
            // The previous selection is read before it is replaced, so analytics gets both the old
            // and the new item.
            val currentState = mutableThemeSelection.first()
            analytics.logThemeChange(currentState.selectedItem, item)
            userRepository.updateTheme(item.itemId)

            mutableThemeSelection.emit(currentState.select(item))
            // Waits 200 ms after publishing the new selection before emitting to
            // mutableSubscribeRequests.
            delay(200)
            mutableSubscribeRequests.emit(Unit)
        }
        item is OwnThemeItem -> openGallery()
    }
}

package app.themes

import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun ThemesViewModel.onThemeItemClick(item: ThemeItem) {
    mutableThemeClicks.emit(item)
    when {
        item.isLocked -> mutableChosenTheme.emit(SubscriptionScreenAction.ShowOffersAction)
        item is RandomThemeItem || item is ServerThemeItem -> {
            val currentState = getCurrentTheme.first()
            analytics.logThemeChange(currentState.selectedItem, item)
            userRepository.updateCategory(item.itemId)

            getCurrentTheme.emit(currentState.selectItem(item))
            delay(200)
            mutableSubscribeRequests.emit(Unit)
        }
        item is OwnThemeItem -> applyTheme()
    }
}

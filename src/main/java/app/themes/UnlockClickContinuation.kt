package app.themes

import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel

internal suspend fun ThemesViewModel.unlockClick() {
    // Only requests the themes unlock-all paywall; theme selection stays unchanged.
    mutableChosenTheme.emit(SubscriptionScreenAction.ShowThemesUnlockAllAction.instance)
}

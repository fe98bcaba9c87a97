package app.themes

import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel

private suspend fun ThemesViewModel.unlockClick() {
    // Only requests the support screen; theme selection stays unchanged.
    mutableChosenTheme.emit(SubscriptionScreenAction.ShowSupportAction)
}

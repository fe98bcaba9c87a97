package app.themes

import androidx.lifecycle.viewModelScope
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel
import kotlinx.coroutines.launch

// Plain entry points for the themes screen's Java click listeners: each runs the screen's suspend
// action in the view model's scope, as ThemesActivity's own listeners do.

fun ThemesViewModel.launchThemeItemClick(item: ThemeItem) {
    viewModelScope.launch { onThemeItemClick(item) }
}

fun ThemesViewModel.launchUnlockClick() {
    viewModelScope.launch { unlockClick() }
}

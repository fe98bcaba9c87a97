package app.themes

import app.helpers.setVisible
import com.cyrirel.manifest.ui.sections.themes.ThemesActivity
import kotlinx.coroutines.flow.distinctUntilChangedBy

// Shows the unlock label only while the user is not subscribed
suspend fun ThemesActivity.updateUnlockLabel() = viewModel.themeSelection
    .distinctUntilChangedBy { it.subscribed }
    .collect { state -> binding.tvUnlock.setVisible(!state.subscribed) }

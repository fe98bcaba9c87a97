/*
 * Closes the activity whenever subscribeRequests emits a value.
 */
package app.themes

import com.cyrirel.manifest.ui.sections.themes.ThemesActivity

suspend fun ThemesActivity.finishOnClose() = viewModel.subscribeRequests.collect { finish() }

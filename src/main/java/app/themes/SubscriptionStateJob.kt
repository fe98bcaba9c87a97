/*
 * Passes every settings update from userRepository into a ThemeItemsMapper, which emits the
 * resulting state through this view model.
 */
package app.themes

import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel

suspend fun ThemesViewModel.observeSubscriptionState() = userRepository
        .observeSettings()
        .collect(
            ThemeItemsMapper(
                StateEmitter(this), this
            )
        )

/*
 * Supplies the activity's default view model factory on demand for a lazy view model lookup.
 */
package com.cyrirel.manifest.ui.sections.themes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ThemesDefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

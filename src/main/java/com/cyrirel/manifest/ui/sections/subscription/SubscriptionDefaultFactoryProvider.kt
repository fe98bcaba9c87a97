/*
 * Supplies the activity's default view model factory on demand, for use as the factory argument of
 * a lazy view model lookup.
 */
package com.cyrirel.manifest.ui.sections.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SubscriptionDefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

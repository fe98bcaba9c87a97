/*
 * Supplies the activity's ViewModelStore on demand for a lazy view model lookup.
 */
package com.cyrirel.manifest.ui.sections.subscription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SubscriptionViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

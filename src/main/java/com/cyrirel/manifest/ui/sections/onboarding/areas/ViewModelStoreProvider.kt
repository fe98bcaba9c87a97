/*
 * Resolves a ViewModelStore lazily: on each call it asks the producer for an owner and returns
 * that owner's store.
 */
package com.cyrirel.manifest.ui.sections.onboarding.areas

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    val storeOwner = ownerProducer()
    return storeOwner.viewModelStore
  }
}

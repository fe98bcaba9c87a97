package com.cyrirel.panda.sdk.data.subscriptions.google

import io.reactivex.Completable

/**
 * Runs before the app asks the store for a product. The SDK sets no condition of its own here: the
 * store itself answers whether billing is available, and the panda server validates what is bought.
 */
class BillingValidatorImpl {

    fun validateIntent(): Completable = Completable.complete()
}

/*
 * Ties a billing connection to an Android lifecycle. On start it subscribes to the connectable's
 * stream and logs each state and any error. On stop it disposes that subscription.
 */
package com.jalvivo.rxbilling.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.jalvivo.rxbilling.connection.Connectable

import io.reactivex.disposables.Disposable

import timber.log.Timber as Logger2

class BillingConnectionManager<T : Any>(private val connectable: Connectable<T>) : LifecycleObserver {

    private var disposable: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connect() {
        Logger2.d("connect")
        // Each start replaces the stored disposable, so it relies on a stop before the next start.
        disposable = connectable.connect()
            .subscribe(
                { connectionState -> Logger2.d("connect state = $connectionState") },
                { t -> Logger2.e(t, "BillingConnection error") },
                { }
            )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disconnect() {
        Logger2.d("disconnect")
        // The ?. does nothing when connect has never run.
        disposable?.dispose()
    }

}

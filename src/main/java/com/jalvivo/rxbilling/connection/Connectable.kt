package com.jalvivo.rxbilling.connection

import io.reactivex.Flowable

interface Connectable<T : Any> {
    fun connect(): Flowable<T>
}

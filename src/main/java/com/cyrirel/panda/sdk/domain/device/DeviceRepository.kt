package com.cyrirel.panda.sdk.domain.device

import io.reactivex.Completable
import io.reactivex.Single

interface DeviceRepository {
    /** The panda user id of this device, registering the device or updating it on the server first when needed. */
    fun syncUser(): Single<String>

    /** Forgets the advertising id here and on the server. */
    fun clearAdvId(): Completable
}

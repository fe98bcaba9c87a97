package com.cyrirel.panda.sdk.data.device

import com.cyrirel.panda.sdk.data.db.PandaDatabase
import com.cyrirel.panda.sdk.data.device.utils.AuthDataValidator
import com.cyrirel.panda.sdk.data.device.utils.AuthorizationData
import com.cyrirel.panda.sdk.data.device.utils.AuthorizationDataBuilder
import com.cyrirel.panda.sdk.data.network.RestApi
import com.cyrirel.panda.sdk.domain.device.DeviceRepository
import com.cyrirel.panda.sdk.domain.utils.Preferences
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Semaphore

class DeviceRepositoryImpl(
    database: PandaDatabase,
    private val restApi: RestApi,
    private val authorizationDataBuilder: AuthorizationDataBuilder,
    private val authDataValidator: AuthDataValidator,
    private val deviceMapper: DeviceMapper,
    private val preferences: Preferences
) : DeviceRepository {

    private val deviceDao = database.deviceDao()

    /** One sync at a time: a second caller finds the device the first one stored. */
    private val syncing = Semaphore(1)

    override fun syncUser(): Single<String> = Single.defer {
        syncing.acquire()
        val data = authorizationDataBuilder.build()
        val stored = deviceDao.getDevice()
        val storedId = stored?.id
        when {
            stored == null || storedId == null ->
                restApi.registerDevice(data).map { writeDevice(data, it, null) }
            authDataValidator.isUpToDate(data, stored) -> Single.just(storedId)
            else -> restApi.updateDevice(storedId, data).map { writeDevice(data, it, stored) }
        }
    }.doFinally { syncing.release() }

    override fun clearAdvId(): Completable = Completable.fromAction {
        preferences.advId = null
    }.andThen(syncUser()).ignoreElement()

    private fun writeDevice(data: AuthorizationData, response: DeviceResponse, stored: DeviceEntity?): String {
        val device = deviceMapper.map(data, response, stored)
        deviceDao.putDevice(device)
        preferences.userId = response.id
        return response.id
    }
}

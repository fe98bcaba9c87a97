/*
 * Declares an abstract store of user state, token, device data and settings, with a Flow for
 * watching user state; its only shared logic is update, which prepares before saving device info.
 */
package app.user2

import kotlinx.coroutines.flow.Flow

abstract class DeviceStateRepository {

    abstract fun stateFlow(): Flow<UserEntity>
    abstract suspend fun loadState(): UserEntity?

    abstract suspend fun loadToken(): String?
    abstract suspend fun setCategory(category: String)

    abstract suspend fun loadDeviceInfo(): DeviceEntity2?

    abstract suspend fun setTheme(theme: String)
    abstract suspend fun fetchDeviceId(): String?

    abstract suspend fun saveInfo(info: DeviceEntity2)
    abstract suspend fun applyState(state: UserEntity)

    abstract suspend fun reset()

    open suspend fun update(info: DeviceEntity2) {
        runSteps(this, info)
    }

    /**
     * Both steps run on the repository argument, which need not be this instance.
     */
    suspend fun runSteps(repository: DeviceStateRepository, info: DeviceEntity2) {
        repository.prepare()
        repository.saveInfo(info)
    }

    abstract suspend fun prepare()

    abstract suspend fun setAreas(areas: List<Long>)

}

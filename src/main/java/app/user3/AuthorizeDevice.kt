/*
 * Returns the stored device id, or authorizes the device over the REST API when no id is stored.
 * Concurrent callers await one shared Deferred, which is created under the instance lock and
 * cleared when it completes.
 */
package app.user3

import app.user2.DeviceEntity2
import app.user2.DeviceStateRepository
import com.cyrirel.manifest.data.user.DeviceRequest
import com.cyrirel.panda.sdk.Panda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class AuthorizeDevice(
    private val deviceApi: DeviceStateRepository,
    private val userStore: UserRestStore,
    private val appScope: CoroutineScope
) {

    /**
     * Guarded by the instance lock. A null or completed job means the next caller starts a new
     * request.
     */
    @JvmField
    internal var authorizeJob: Deferred<Unit>? = null

    suspend fun requireAuthorization(): String {
        val currentToken = deviceApi.fetchDeviceId()
        if (currentToken != null) {
            return currentToken
        }
        // Callers share one authorization request while it is still running
        val shared = synchronized(this) {
            var job = authorizeJob
            if (job == null || job.isCompleted) {
                // Runs in appScope, so cancelling one waiting caller does not cancel the shared
                // request.
                job = appScope.async {
                    // Uses the existing Panda user id if there is one, and otherwise syncs to get
                    // one first.
                    val pandaId = Panda.getPandaUserId() ?: userStore.authorizePanda()
                    val deviceState = userStore.restApi.authorizeDevice(DeviceRequest(pandaId))
                    val entity = DeviceEntity2(deviceState.id, pandaId)
                    deviceApi.update(entity)
                }.also {
                    // Clearing the job lets a later call retry after a failure. The isCompleted
                    // check covers the moment before this handler runs.
                    it.invokeOnCompletion {
                        synchronized(this@AuthorizeDevice) {
                            authorizeJob = null
                        }
                    }
                }
                authorizeJob = job
            }
            job
        }
        // A failed request rethrows its error to every waiter.
        shared.await()
        // A null token here throws.
        return deviceApi.loadToken()!!
    }

}

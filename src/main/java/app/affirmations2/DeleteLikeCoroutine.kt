/*
 * Removes this device's like from a server affirmation through the REST API, using the device id
 * that authorization returns.
 */
package app.affirmations2

import app.content.model.Affirmation
import kotlinx.coroutines.CoroutineScope

class DeleteLikeCoroutine(
    val affirmation: Affirmation,
    val repository: AffirmationsRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only server-side affirmations have a remote like to delete
        if (affirmation !is Affirmation.ServerAffirmation) return
        // Authorization runs only after the type check, so other affirmation kinds never trigger
        // it.
        val deviceId = repository.deviceAuthorizer.requireAuthorization()
        repository.restApi.deleteLike(affirmation.id, deviceId)
    }
}

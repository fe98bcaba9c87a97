/*
 * Likes a server affirmation for this device through the REST API, using the device id that
 * authorization returns; other affirmation kinds return at once without authorizing.
 */
package app.affirmations2

import app.content.model.Affirmation
import kotlinx.coroutines.CoroutineScope

class LikeCoroutine(
    val affirmation: Affirmation,
    val repository: AffirmationsRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only server-side affirmations can be liked remotely
        if (affirmation !is Affirmation.ServerAffirmation) return
        val deviceId = repository.deviceAuthorizer.requireAuthorization()
        repository.restApi.like(affirmation.id, deviceId)
    }
}

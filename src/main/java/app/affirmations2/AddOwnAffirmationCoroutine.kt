/*
 * Uploads a user-written draft: once device authorization completes, it sends the draft's id and
 * text with the stored device token through the REST API.
 */
package app.affirmations2

import categories.AffirmationDraft
import com.cyrirel.manifest.data.rest.AddAffirmationModel
import kotlinx.coroutines.CoroutineScope

class AddOwnAffirmationCoroutine(
    val repository: AffirmationsRepositoryImpl,
    val draft: AffirmationDraft
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.deviceAuthorizer.requireAuthorization()
        val id = draft.id
        val text = draft.text
        // The !! throws if no token is stored, which ends the call before any request is sent.
        val deviceId = repository.localDao.loadToken()!!
        val model = AddAffirmationModel(id, text, deviceId)
        repository.restApi.addAffirmation(model)
    }
}

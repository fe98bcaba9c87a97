/*
 * Sends an own affirmation's new text to the server, keyed by the edit's id, after device
 * authorization has completed.
 */
package app.affirmations2

import categories.AffirmationEdit
import com.cyrirel.manifest.data.rest.EditAffirmationModel
import kotlinx.coroutines.CoroutineScope

class EditOwnAffirmationCoroutine(
    val repository: AffirmationsRepositoryImpl,
    val edit: AffirmationEdit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.deviceAuthorizer.requireAuthorization()
        // Only the text goes in the body, and the id is passed separately.
        repository.restApi.editAffirmation(edit.id, EditAffirmationModel(edit.text))
    }
}

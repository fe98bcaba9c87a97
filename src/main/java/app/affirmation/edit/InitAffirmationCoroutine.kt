/*
 * Loads the starting state for the add/edit screen into the view model's mutable state. Create
 * mode emits empty text, and Edit mode reads the stored affirmation on the IO dispatcher and emits
 * its text with the mode.
 */
package app.affirmation.edit

import app.content.model.Affirmation
import com.cyrirel.manifest.ui.sections.profile.own.add.AddAffirmationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object InitAffirmationCoroutine {
    suspend operator fun invoke(model: AddAffirmationViewModel) {
        when (val mode = model.mode) {
            is AffirmationMode.Create -> {
                model.mutableState.emit(AddAffirmationState("", mode))
            }

            is AffirmationMode.Edit -> {
                // The repository lookup runs on the IO dispatcher, and the state is emitted back
                // in the caller's context.
                val affirmation = withContext(Dispatchers.IO) {
                    FetchAffirmationCoroutine(model)
                }
                model.mutableState.emit(
                    AddAffirmationState(
                        affirmation.text,
                        model.mode
                    )
                )
            }

        }
    }

    private object FetchAffirmationCoroutine {

        suspend operator fun invoke(model: AddAffirmationViewModel): Affirmation {
            // Only the Edit branch calls this, so the cast holds; if the repository has no
            // affirmation for the id, the !! throws NullPointerException.
            val id = (model.mode as AffirmationMode.Edit).id
            return model.affirmationsRepository.getAffirmation(id)!!
        }

    }
}

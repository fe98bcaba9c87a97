/*
 * Saves the screen's text and then signals the screen through the view model's events. The current
 * state is read and handed to PersistAffirmationCoroutine on the IO dispatcher, which stores a
 * draft or an edit according to the mode and logs the matching analytics event. A save from
 * onboarding also switches the user to the own category and reports the change. The Unit event is
 * emitted last, after every write.
 */
package app.affirmation.edit

import com.cyrirel.manifest.ui.sections.profile.own.add.AddAffirmationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import java.util.UUID
import app.analytics.profile.ProfileAddAffirmationEvent
import app.analytics.profile.ProfileEditAffirmationEvent
import app.affirmations.AffirmationSource
import app.helpers.describeCategory
import app.helpers.describeSection
import app.analytics.CategoryChangeEvent
import app.content.model.Category
import categories.AffirmationDraft
import categories.AffirmationEdit

internal object SaveAffirmationCoroutine {

    suspend operator fun invoke(model: AddAffirmationViewModel, newText: String) {
        // first() takes the latest state once, and the mode in that state decides between create
        // and edit, not model.mode.
        val state = model.mutableState.first()
        withContext(Dispatchers.IO) {
            PersistAffirmationCoroutine(model, state, newText)
        }
        // An onboarding (categories) save also makes the own category current. The old category is read
        // first so the event holds the previous value.
        if (model.source == AffirmationSource.OnboardingSource.INSTANCE) {
            val oldCategory = model.tracker().category
            val category = Category.OwnCategory.INSTANCE
            model.analytics.analytics.trackEvent(
                CategoryChangeEvent(
                    describeCategory(category),
                    describeCategory(oldCategory),
                    "categories"
                )
            )
            model.userRepository.saveCategoryId(category.categoryId)

        }
        // Emitted only after the save and any category change; an exception above means no event.
        model.mutableEvents.emit(Unit)
    }

    private object PersistAffirmationCoroutine {

        suspend operator fun invoke(
            model: AddAffirmationViewModel,
            state: AddAffirmationState,
            text: String
        ) {
            // A single timestamp from the model's clock stamps the record, so a fixed clock gives
            // fixed times.
            val nowTime = LocalDateTime.now(model.clock)
            model.apply {
                when (val mode = state.mode) {
                    is AffirmationMode.Create -> {
                        // Each create draws a fresh random id, so two saves in Create mode store
                        // two separate drafts.
                        val id = UUID.randomUUID().toString()
                        affirmationsRepository.saveDraft(
                            AffirmationDraft(
                                id = id,
                                text = text,
                                createdAt = nowTime
                            )
                        )
                        analytics.analytics.trackEvent(ProfileAddAffirmationEvent(describeSection(analytics.source)))
                    }

                    is AffirmationMode.Edit -> {
                        // Edits reuse the id carried by the mode and record the time as editAt
                        // instead of createdAt.
                        affirmationsRepository.saveEdit(
                            AffirmationEdit(
                                id = mode.id,
                                text = text,
                                editAt = nowTime
                            )
                        )
                        analytics.analytics.trackEvent(
                            ProfileEditAffirmationEvent(
                                describeSection(
                                    analytics.source
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}

package app.affirmation.edit

import androidx.lifecycle.viewModelScope
import app.affirmations.AffirmationAnalytics
import app.analytics.profile.ProfileViewAddAffirmationEvent
import app.analytics.profile.ProfileViewEditAffirmationEvent
import app.databinding.ActivityAddAffirmationBinding
import app.affirmations.AffirmationSource
import app.helpers.describeSection
import com.cyrirel.manifest.ui.sections.profile.own.add.AddAffirmationViewModel
import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The add / edit screen's members that its activity and view model call.

suspend fun AddAffirmationViewModel.addAffirmationInit() = InitAffirmationCoroutine(this)

/** Saves [text] as a new or changed own affirmation ([SaveAffirmationCoroutine]). */
fun AddAffirmationViewModel.addAffirmation(text: String) {
    viewModelScope.launch { SaveAffirmationCoroutine(this@addAffirmation, text) }
}

/** Save is allowed only for a text that is not blank. */
fun AddAffirmationViewModel.validateLenght(text: String) {
    lengthValid.value = text.isNotBlank()
}

/** Shows the title and the stored text ([CollectTitleCoroutine]) and enables save for a valid text. */
suspend fun AddAffirmationViewModel.observeAddAffirmationState(binding: ActivityAddAffirmationBinding) = coroutineScope {
    launch { lengthValid.collect { binding.btnAdd.isEnabled = it } }
    CollectTitleCoroutine(binding.root.context as AddOwnAffirmationActivity)
}

/** Closes the screen once the affirmation is saved. */
suspend fun AddOwnAffirmationActivity.observeAddAffirmationEvents(binding: ActivityAddAffirmationBinding, source: AffirmationSource) {
    viewModel.events.first()
    finish()
}

fun AffirmationAnalytics.trackScreenView(mode: AffirmationMode) {
    analytics.trackEvent(
        if (mode is AffirmationMode.Edit) ProfileViewEditAffirmationEvent(describeSection(source))
        else ProfileViewAddAffirmationEvent(describeSection(source))
    )
}

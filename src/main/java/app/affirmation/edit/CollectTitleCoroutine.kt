/*
 * Keeps the add/edit screen's heading and text field in step with the view model's state flow.
 * Invoke suspends while collecting, so it runs until the calling coroutine is cancelled, and each
 * state is written to the activity's binding by TitleStateCollector.
 */
package app.affirmation.edit

import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop

internal object CollectTitleCoroutine {

    suspend operator fun invoke(model: AddOwnAffirmationActivity) {
        with(model) {
            // Each state the flow delivers (the only one: the mode and the stored text) updates the views.
            viewModel.state.collect(TitleStateCollector(this))
        }
    }

    private class TitleStateCollector(private val model: AddOwnAffirmationActivity) :
        FlowCollector<AddAffirmationState> {
        override suspend fun emit(stateInfo: AddAffirmationState) {
            with(model.binding) {
                // Create mode shows the add heading, and any other mode, Edit included, shows the
                // edit heading.
                tvNewTitle.setText(
                    when (stateInfo.mode) {
                        is AffirmationMode.Create -> model.getString(R.string.add_a_new_affirmation)
                        else -> model.getString(R.string.edit_affirmation)
                    }
                )
                etAffirmation.setText(stateInfo.text)
                // Puts the cursor after the text just set: for "Be calm" (7 characters) the
                // selection is at 7.
                etAffirmation.setSelection(etAffirmation.text.toString().length)
            }
        }
    }
}

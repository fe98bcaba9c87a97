/*
 * Handles a tap on the add-affirmation screen, with an action code fixed per instance choosing
 * what happens. Code 0 reads the text field and passes it to the view model's addAffirmation. Any
 * other code finishes the activity.
 */
package app.affirmation.edit;

import android.view.View;

import app.databinding.ActivityAddAffirmationBinding;

import app.helpers.CoroutineScopes;

import com.cyrirel.manifest.ui.sections.profile.own.add.AddAffirmationViewModel;
import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity;
import com.google.android.material.textfield.TextInputEditText;


import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AffirmationClickListener implements View.OnClickListener {
    public final int action;
    public final AddOwnAffirmationActivity activity;

    public AffirmationClickListener(AddOwnAffirmationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 saves the entered text; any other action closes the screen.
        switch (action) {
            case 0: {
                AddAffirmationViewModel model = this.activity.getViewModel();
                ActivityAddAffirmationBinding binding = this.activity.binding;
                // If the activity's binding has not been assigned yet, the tap fails with an
                // uninitialized-property error naming binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getText returns an object, so String.valueOf turns a null editor text into the
                // four-letter string "null" instead of throwing.
                String text = String.valueOf(binding.etAffirmation.getText());
                Objects.requireNonNull(model);
                AddAffirmationActionsKt.addAffirmation(model, text);
                return;
            }
            default:
                this.activity.finish();
                return;
        }
    }
}

/*
 * Keeps the save button enabled only while the affirmation field holds non-blank text, checking
 * again after every edit. Only afterTextChanged does any work, and the other two callbacks are
 * empty.
 */
package app.affirmation.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.databinding.ActivityAddAffirmationBinding;

import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AffirmationTextWatcher implements TextWatcher {
    public final AddOwnAffirmationActivity activity;

    public AffirmationTextWatcher(AddOwnAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable text) {
        ActivityAddAffirmationBinding categoryItemBinding = this.activity.binding;
        // An unassigned binding throws an uninitialized-property error naming binding.
        if (categoryItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView saveButton = categoryItemBinding.btnAdd;
        // This second check tests the same reference and cannot fail once the first one has
        // passed.
        ActivityAddAffirmationBinding categoryItemBinding2 = categoryItemBinding;
        if (categoryItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable editable = categoryItemBinding2.etAffirmation.getText();
        // isBlank treats whitespace-only input as empty, so "   " disables the button and " a "
        // enables it. A null editable also disables it.
        saveButton.setEnabled(!(editable == null || StringsKt.isBlank(editable)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
    }
}

package app.affirmation.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import bindings.CategoryItemBinding;

import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtils;

public final class AffirmationTextWatcher implements TextWatcher {
    public final AddOwnAffirmationActivity activity;

    public AffirmationTextWatcher(AddOwnAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable text) {
        CategoryItemBinding categoryItemBinding = this.activity.binding;
        if (categoryItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView saveButton = (ImageView) categoryItemBinding.saveButton;
        CategoryItemBinding categoryItemBinding2 = categoryItemBinding;
        if (categoryItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable editable = ((TextInputEditText) categoryItemBinding2.editText).getText();
        saveButton.setEnabled(!(editable == null || TextUtils.isBlank(editable)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
    }
}

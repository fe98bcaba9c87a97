/*
 * Immutable value pairing the entered affirmation text with whether the screen creates or edits;
 * equality, hashing and printing all use both fields.
 */
package app.affirmation.edit;

import kotlin.jvm.internal.Intrinsics;

public final class AddAffirmationState {
    public final String text;
    public final AffirmationMode mode;

    public AddAffirmationState(String text, AffirmationMode mode) {
        // Both fields are required, and a null for either throws here, so equals and hashCode
        // never see a null field.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.text = text;
        this.mode = mode;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddAffirmationState)) {
            return false;
        }
        final AddAffirmationState addAffirmationState = (AddAffirmationState) o;
        if (!Intrinsics.areEqual(this.text, addAffirmationState.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, addAffirmationState.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: text "a" (hash 97) with a mode hash of 5 gives 5 + 97 * 31 = 3012.
        return this.mode.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AddAffirmationState(text=" + this.text + ", mode=" + this.mode + ')';
    }
}

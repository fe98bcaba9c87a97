/*
 * Immutable value holding a drawable, an affirmation, a font colour string and a font int.
 * Equality, hashing and the text form all compare or print these four fields in the same order.
 */
package app.share;

import android.graphics.drawable.Drawable;

import app.content.model.Affirmation;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAffirmationConfig {
    public final Drawable drawable;
    public final Affirmation affirmation;
    public final String fontColor;
    public final int font;

    public ShareAffirmationConfig(Drawable drawable, Affirmation affirmation, String fontColor, int font) {

        this.drawable = drawable;
        this.affirmation = affirmation;
        this.fontColor = fontColor;
        this.font = font;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShareAffirmationConfig)) return false;
        ShareAffirmationConfig that = (ShareAffirmationConfig) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the first value's
        // equals, so each field is compared by its own equality.
        if (!Intrinsics.areEqual(drawable, that.drawable)) return false;
        if (!Intrinsics.areEqual(affirmation, that.affirmation)) return false;
        if (!Intrinsics.areEqual(fontColor, that.fontColor)) return false;
        // font is a primitive int, so it is compared by value.
        return font == that.font;
    }

    @Override
    public int hashCode() {
        // Only the drawable is null-checked here; affirmation and fontColor are dereferenced
        // directly, so both must be non-null before hashing.
        int result = drawable == null ? 0 : drawable.hashCode();
        // Each step multiplies by 31 and adds the next field, so field order matters; a null
        // drawable contributes 0, giving 31*0 + affirmation's hash at this point.
        result = 31 * result + affirmation.hashCode();
        result = 31 * result + fontColor.hashCode();
        result = 31 * result + font;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShareAffirmationConfig(drawable=").append(drawable).append(", affirmation=").append(affirmation).append(", fontColor=").append(fontColor).append(", font=").append(font).append(')');
        return sb.toString();
    }
}

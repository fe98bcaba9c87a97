/*
 * Pairs a theme with an optional image entity. Only the theme is required non-null.
 */
package app.affirmation.data;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeAndImage {
    /**
     * May be null. In that case toString prints "null", equals compares it through areEqual, and
     * hashCode counts it as 0.
     */
    public final ThemeImageEntity image;
    public final ThemeEntity theme;

    public ThemeAndImage(ThemeEntity theme, ThemeImageEntity image) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.theme = theme;
        this.image = image;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThemeAndImage(theme=");
        sb.append(this.theme);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // With a null image the result is just theme*31. A theme with no image and the same theme
        // with an image that hashes to 0 collide but are still unequal.
        return this.theme.hashCode() * 31 + (this.image == null ? 0 : this.image.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeAndImage)) {
            return false;
        }
        ThemeAndImage other = (ThemeAndImage) obj;
        if (!Intrinsics.areEqual(this.theme, other.theme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        return true;
    }
}

/*
 * Builds the analytics message for selecting a theme. It hands MessageTemplate the category
 * "themes", the event name "themes_select_theme" and a two-entry parameter map keyed "theme_id"
 * and "theme_changed". Both values are also kept in public fields, and those fields alone drive
 * equality, hashing and the debug string.
 */
package app.analytics.themes;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ThemesSelectThemeEvent extends MessageTemplate {
    public final String themeId;
    public final String themeChanged;

    public ThemesSelectThemeEvent(String themeId, String themeChanged) {
        super(
                "themes",
                "themes_select_theme",
                MapsKt.mapOf(
                        new Pair<>("theme_id", themeId),
                        new Pair<>("theme_changed", themeChanged)
                )
        );
        // These null checks run only after super has already received the map, so a null argument
        // still reaches MessageTemplate before this line throws.
        Intrinsics.checkNotNullParameter(themeId, "themeId");
        Intrinsics.checkNotNullParameter(themeChanged, "themeChanged");
        this.themeId = themeId;
        this.themeChanged = themeChanged;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ThemesSelectThemeEvent)) {
            return false;
        }

        ThemesSelectThemeEvent other = (ThemesSelectThemeEvent) object;
        if (!Intrinsics.areEqual(this.themeId, other.themeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeChanged, other.themeChanged)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines both hashes as 31 × hash(themeId) + hash(themeChanged); for themeId "a" (97)
        // and themeChanged "b" (98) the result is 97 × 31 + 98 = 3105, and larger values simply
        // wrap on int overflow.
        int result = themeId.hashCode() * 31;
        result += themeChanged.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ThemesSelectThemeEvent(themeId=");
        builder.append(themeId).append(", themeChanged=");
        builder.append(themeChanged);
        builder.append(')');
        return builder.toString();
    }

}

/*
 * Builds the "themes_view_theme" analytics message in category "themes", sending the viewed
 * theme's id under the "theme_id" key; events are compared, hashed and printed by that id alone.
 */
package app.analytics.themes;

import app.data.MessageTemplate;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ThemesViewThemeEvent extends MessageTemplate {
    public final String themeId;

    public ThemesViewThemeEvent(String themeId) {
        super("themes", "themes_view_theme", MapsKt.mapOf(new Pair<>("theme_id", themeId)));
        this.themeId = themeId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ThemesViewThemeEvent)) {
            return false;
        }

        ThemesViewThemeEvent other = (ThemesViewThemeEvent) object;
        if (!Intrinsics.areEqual(this.themeId, other.themeId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, which goes through the null-tolerant areEqual, this dereferences themeId
        // directly, so an event built with a null id throws NullPointerException here.
        return themeId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ThemesViewThemeEvent(themeId=");
        builder.append(themeId);
        builder.append(')');
        return builder.toString();
    }

}

/*
 * Defines the parameterless "themes_view_main" message in category "themes", with a reusable
 * static instance.
 */
package app.analytics.themes;

import app.data.MessageTemplate;

import kotlin.collections.MapsKt;

public final class ThemesViewMainEvent extends MessageTemplate {
    public static final ThemesViewMainEvent instance = new ThemesViewMainEvent();

    public ThemesViewMainEvent() {
        super("themes", "themes_view_main", MapsKt.emptyMap());
    }
}

/*
 * Defines the "themes_view_preview_image" analytics message in category "themes" with an empty
 * parameter map, plus a reusable static instance.
 */
package app.analytics.themes;

import app.data.MessageTemplate;

import kotlin.collections.MapsKt;

public final class ThemesViewPreviewImageEvent extends MessageTemplate {
    public static final ThemesViewPreviewImageEvent instance = new ThemesViewPreviewImageEvent();

    public ThemesViewPreviewImageEvent() {
        super("themes", "themes_view_preview_image", MapsKt.emptyMap());
    }
}

/*
 * Defines the parameterless "themes_view_gallery" analytics message in category "themes", with a
 * reusable static instance.
 */
package app.analytics.themes;

import app.data.MessageTemplate;

import kotlin.collections.MapsKt;

public final class ThemesViewGalleryEvent extends MessageTemplate {
    public static final ThemesViewGalleryEvent instance = new ThemesViewGalleryEvent();

    public ThemesViewGalleryEvent() {
        super("themes", "themes_view_gallery", MapsKt.emptyMap());
    }
}

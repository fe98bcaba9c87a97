package app.analytics.themes;

import app.data.MessageTemplate;

import kotlin.collections.EmptyMap;

public final class ThemesViewGalleryEvent extends MessageTemplate {
    public static final ThemesViewGalleryEvent instance = new ThemesViewGalleryEvent();

    public ThemesViewGalleryEvent() {
        super("themes", "themes_view_gallery", EmptyMap.INSTANCE);
    }
}

/*
 * Defines the profile_click_select_all event, which has no parameters; the static INSTANCE is a
 * shared, ready-made copy.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;

public final class ProfileClickSelectAllEvent extends MessageTemplate {
    public static final ProfileClickSelectAllEvent INSTANCE;

    static {
        INSTANCE = new ProfileClickSelectAllEvent();
    }

    public ProfileClickSelectAllEvent() {
        super("profile", "profile_click_select_all", MapsKt.emptyMap());
    }
}

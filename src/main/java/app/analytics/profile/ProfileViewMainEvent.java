/*
 * Defines profile_view_main as a parameterless "profile" event whose static INSTANCE is built at
 * class load.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;

public final class ProfileViewMainEvent extends MessageTemplate {
    public static final ProfileViewMainEvent INSTANCE;

    static {
        INSTANCE = new ProfileViewMainEvent();
    }

    public ProfileViewMainEvent() {
        super("profile", "profile_view_main", MapsKt.emptyMap());
    }
}

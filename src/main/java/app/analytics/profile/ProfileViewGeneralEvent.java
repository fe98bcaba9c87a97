/*
 * Defines profile_view_general, a "profile" event with an empty parameter map, shared through the
 * static INSTANCE.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;

public final class ProfileViewGeneralEvent extends MessageTemplate {
    public static final ProfileViewGeneralEvent INSTANCE;

    static {
        INSTANCE = new ProfileViewGeneralEvent();
    }

    public ProfileViewGeneralEvent() {
        super("profile", "profile_view_general", MapsKt.emptyMap());
    }
}

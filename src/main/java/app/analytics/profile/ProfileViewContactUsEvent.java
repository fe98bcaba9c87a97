/*
 * Defines profile_view_contact_us as a parameterless "profile" event, exposed through the static
 * INSTANCE created when the class loads.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;

public final class ProfileViewContactUsEvent extends MessageTemplate {
    public static final ProfileViewContactUsEvent INSTANCE;

    static {
        INSTANCE = new ProfileViewContactUsEvent();
    }

    public ProfileViewContactUsEvent() {
        super("profile", "profile_view_contact_us", MapsKt.emptyMap());
    }
}

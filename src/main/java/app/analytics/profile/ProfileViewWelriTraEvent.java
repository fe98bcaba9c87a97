/*
 * Defines a parameterless "profile" event whose reported name is profile_view_past_affirmations;
 * callers use the shared static INSTANCE.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;

public final class ProfileViewWelriTraEvent extends MessageTemplate {
    public static final ProfileViewWelriTraEvent INSTANCE;

    static {
        INSTANCE = new ProfileViewWelriTraEvent();
    }

    public ProfileViewWelriTraEvent() {
        super("profile", "profile_view_past_affirmations", MapsKt.emptyMap());
    }
}

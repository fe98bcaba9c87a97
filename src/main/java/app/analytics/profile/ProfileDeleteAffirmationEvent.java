/*
 * Same shape for profile_delete_affirmation: an event in the "profile" category with an empty
 * parameter map, shared through the static INSTANCE.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;

public final class ProfileDeleteAffirmationEvent extends MessageTemplate {
    public static final ProfileDeleteAffirmationEvent INSTANCE;

    static {
        INSTANCE = new ProfileDeleteAffirmationEvent();
    }

    public ProfileDeleteAffirmationEvent() {
        super("profile", "profile_delete_affirmation", MapsKt.emptyMap());
    }
}

/*
 * Defines profile_view_added_affirmations, a "profile" event with no parameters. The static
 * INSTANCE gives callers one shared object, though the public constructor allows more.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;

public final class ProfileViewAddedAffirmationsEvent extends MessageTemplate {
    public static final ProfileViewAddedAffirmationsEvent INSTANCE;

    static {
        INSTANCE = new ProfileViewAddedAffirmationsEvent();
    }

    public ProfileViewAddedAffirmationsEvent() {
        super("profile", "profile_view_added_affirmations", MapsKt.emptyMap());
    }
}

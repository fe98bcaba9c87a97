package app.analytics.profile;

import app.data.MessageTemplate;
import lg.r_2;

public final class ProfileViewAddedAffirmationsEvent extends MessageTemplate {
    public static final ProfileViewAddedAffirmationsEvent INSTANCE;

    static {
        INSTANCE = new ProfileViewAddedAffirmationsEvent();
    }

    public ProfileViewAddedAffirmationsEvent() {
        super("profile", "profile_view_added_affirmations", r_2.q);
    }
}

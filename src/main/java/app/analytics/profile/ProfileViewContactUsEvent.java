package app.analytics.profile;

import app.data.MessageTemplate;
import lg.r_2;

public final class ProfileViewContactUsEvent extends MessageTemplate {
    public static final ProfileViewContactUsEvent INSTANCE;

    static {
        INSTANCE = new ProfileViewContactUsEvent();
    }

    public ProfileViewContactUsEvent() {
        super("profile", "profile_view_contact_us", r_2.q);
    }
}

package app.analytics.profile;

import app.data.MessageTemplate;
import lg.r_2;

public final class ProfileViewMainEvent extends MessageTemplate {
    public static final ProfileViewMainEvent INSTANCE;

    static {
        INSTANCE = new ProfileViewMainEvent();
    }

    public ProfileViewMainEvent() {
        super("profile", "profile_view_main", r_2.q);
    }
}

package app.analytics.profile;

import app.data.MessageTemplate;
import lg.r_2;

public final class ProfileClickSelectAllEvent extends MessageTemplate {
    public static final ProfileClickSelectAllEvent INSTANCE;

    static {
        INSTANCE = new ProfileClickSelectAllEvent();
    }

    public ProfileClickSelectAllEvent() {
        super("profile", "profile_click_select_all", r_2.q);
    }
}

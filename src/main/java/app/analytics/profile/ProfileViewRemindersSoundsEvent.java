/*
 * Defines profile_view_reminders_sounds, a "profile" event with no parameters, offered as the
 * static INSTANCE that the class creates once on load.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;

public final class ProfileViewRemindersSoundsEvent extends MessageTemplate {
    public static final ProfileViewRemindersSoundsEvent INSTANCE;

    static {
        INSTANCE = new ProfileViewRemindersSoundsEvent();
    }

    public ProfileViewRemindersSoundsEvent() {
        super("profile", "profile_view_reminders_sounds", MapsKt.emptyMap());
    }
}

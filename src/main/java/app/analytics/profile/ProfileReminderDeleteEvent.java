package app.analytics.profile;

import android.support.v4.media.b_2;
import app.data.MessageTemplate;
import app.text.ToStringHelper;
import db.g_2;
import kg.h_2;
import vg.j_2;

/**
 * Template for event: profile / profile_reminder_delete
 */
public final class ProfileReminderDeleteEvent extends MessageTemplate {
    public final String reminderName;

    public ProfileReminderDeleteEvent(final String s) {
        j_2.e(s, "reminderName");
        super("profile", "profile_reminder_delete", g_2.F(new h_2<>("reminder_name", s)));
        this.reminderName = s;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileReminderDeleteEvent) {
            if (j_2.a(reminderName, ((ProfileReminderDeleteEvent) o).reminderName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return reminderName.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(b_2.a("ProfileReminderDeleteEvent(reminderName="), reminderName, ')');
    }
}

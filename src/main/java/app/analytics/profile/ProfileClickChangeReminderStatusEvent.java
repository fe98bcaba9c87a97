package app.analytics.profile;

import android.support.v4.media.b_2;
import app.data.MessageTemplate;
import app.text.ToStringHelper;
import kg.h_2;
import lg.z_2;
import vg.j_2;

public final class ProfileClickChangeReminderStatusEvent extends MessageTemplate {
    /**
     * reminder name
     */
    public final String reminderName;
    public final String reminderOn;

    public ProfileClickChangeReminderStatusEvent(final String reminderName, final String reminderOn) {
        j_2.e(reminderName, "reminderName");
        super("profile", "profile_click_change_reminder_status", z_2.P(new h_2<>("reminder_name", reminderName), new h_2<>("reminder_on", reminderOn)));
        this.reminderName = reminderName;
        this.reminderOn = reminderOn;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileClickChangeReminderStatusEvent) {
            final ProfileClickChangeReminderStatusEvent other = (ProfileClickChangeReminderStatusEvent) o;
            if (!j_2.a(reminderName, other.reminderName)) {
                return false;
            }
            if (j_2.a(reminderOn, other.reminderOn)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return reminderOn.hashCode() + reminderName.hashCode() * 31;
    }

    @Override
    public String toString() {
        final StringBuilder builder = b_2.a("ProfileClickChangeReminderStatusEvent(reminderName=");
        builder.append(reminderName);
        builder.append(", reminderOn=");
        return ToStringHelper.finish(builder, reminderOn, ')');
    }
}

package app.analytics.profile;

import android.support.v4.media.b_2;
import app.data.MessageTemplate;
import app.text.ToStringHelper;
import db.g_2;
import kg.h_2;
import vg.j_2;

public final class ProfileViewReminderSettingsEvent extends MessageTemplate {
    public final String type;

    public ProfileViewReminderSettingsEvent(final String s) {
        super("profile", "profile_view_reminder_settings", g_2.F(new h_2<>("type", s)));
        this.type = s;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileViewReminderSettingsEvent) {
            if (j_2.a(type, ((ProfileViewReminderSettingsEvent) o).type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(b_2.a("ProfileViewReminderSettingsEvent(type="), type, ')');
    }
}

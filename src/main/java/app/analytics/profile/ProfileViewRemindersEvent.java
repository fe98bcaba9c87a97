package app.analytics.profile;

import android.support.v4.media.b_2;
import app.data.MessageTemplate;
import app.hashing.HashCombiner;
import app.text.ToStringHelper;
import kg.h_2;
import lg.z_2;
import vg.j_2;

public final class ProfileViewRemindersEvent extends MessageTemplate {
    public final String remindersQuantity;
    public final String reminders;
    public final String activeReminders;
    public final String activeRemindersQuantity;

    public ProfileViewRemindersEvent(final String remindersQuantity, final String reminders, final String activeReminders, final String activeRemindersQuantity) {
        j_2.e(remindersQuantity, "remindersQuantity");
        j_2.e(reminders, "reminders");
        j_2.e(activeReminders, "activeReminders");
        j_2.e(activeRemindersQuantity, "activeRemindersQuantity");
        super("profile", "profile_view_reminders", z_2.P(new h_2<>("reminders_quantity", remindersQuantity), new h_2<>("reminders", reminders), new h_2<>("active_reminders", activeReminders), new h_2<>("active_reminders_quantity", activeRemindersQuantity)));
        this.remindersQuantity = remindersQuantity;
        this.reminders = reminders;
        this.activeReminders = activeReminders;
        this.activeRemindersQuantity = activeRemindersQuantity;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileViewRemindersEvent)) {
            return false;
        }
        final ProfileViewRemindersEvent other = (ProfileViewRemindersEvent) o;
        if (!j_2.a(remindersQuantity, other.remindersQuantity)) {
            return false;
        }
        if (!j_2.a(reminders, other.reminders)) {
            return false;
        }
        if (!j_2.a(activeReminders, other.activeReminders)) {
            return false;
        }
        if (!j_2.a(activeRemindersQuantity, other.activeRemindersQuantity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = remindersQuantity.hashCode() * 31;
        hash = HashCombiner.combine(reminders, hash, 31);
        hash = HashCombiner.combine(activeReminders, hash, 31);
        return activeRemindersQuantity.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder builder = b_2.a("ProfileViewRemindersEvent(remindersQuantity=");
        builder.append(remindersQuantity);
        builder.append(", reminders=");
        builder.append(reminders);
        builder.append(", activeReminders=");
        builder.append(activeReminders);
        builder.append(", activeRemindersQuantity=");
        return ToStringHelper.finish(builder, activeRemindersQuantity, ')');
    }
}

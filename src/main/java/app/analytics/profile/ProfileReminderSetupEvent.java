package app.analytics.profile;

import android.support.v4.media.b_2;
import app.data.MessageTemplate;
import app.hashing.HashCombiner;
import app.text.ToStringHelper;
import kg.h_2;
import lg.z_2;
import vg.j_2;

public final class ProfileReminderSetupEvent extends MessageTemplate {
    public final String reminderName;
    public final String reminderType;
    public final String soundId;
    public final String frequency;
    public final String start;
    public final String end;
    public final String days;
    public final String type;

    public ProfileReminderSetupEvent(final String reminderName, final String reminderType, final String soundId, final String frequency, final String start, final String end, final String days, final String type) {
        j_2.e(reminderName, "reminderName");
        j_2.e(soundId, "soundId");
        j_2.e(frequency, "frequency");
        j_2.e(days, "days");
        super("profile", "profile_reminder_setup", z_2.P(new h_2<>("reminder_name", reminderName), new h_2<>("reminder_type", reminderType), new h_2<>("sound_id", soundId), new h_2<>("frequency", frequency), new h_2<>("start", start), new h_2<>("end", end), new h_2<>("days", days), new h_2<>("type", type)));
        this.reminderName = reminderName;
        this.reminderType = reminderType;
        this.soundId = soundId;
        this.frequency = frequency;
        this.start = start;
        this.end = end;
        this.days = days;
        this.type = type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileReminderSetupEvent)) {
            return false;
        }
        final ProfileReminderSetupEvent other = (ProfileReminderSetupEvent) o;
        if (!j_2.a(reminderName, other.reminderName)) {
            return false;
        }
        if (!j_2.a(reminderType, other.reminderType)) {
            return false;
        }
        if (!j_2.a(soundId, other.soundId)) {
            return false;
        }
        if (!j_2.a(frequency, other.frequency)) {
            return false;
        }
        if (!j_2.a(start, other.start)) {
            return false;
        }
        if (!j_2.a(end, other.end)) {
            return false;
        }
        if (!j_2.a(days, other.days)) {
            return false;
        }
        if (!j_2.a(type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = reminderName.hashCode() * 31;
        hash = HashCombiner.combine(reminderType, hash, 31);
        hash = HashCombiner.combine(soundId, hash, 31);
        hash = HashCombiner.combine(frequency, hash, 31);
        hash = HashCombiner.combine(start, hash, 31);
        hash = HashCombiner.combine(end, hash, 31);
        hash = HashCombiner.combine(days, hash, 31);
        return type.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder builder = b_2.a("ProfileReminderSetupEvent(reminderName=");
        builder.append(reminderName);
        builder.append(", reminderType=");
        builder.append(reminderType);
        builder.append(", soundId=");
        builder.append(soundId);
        builder.append(", frequency=");
        builder.append(frequency);
        builder.append(", start=");
        builder.append(start);
        builder.append(", end=");
        builder.append(end);
        builder.append(", days=");
        builder.append(days);
        builder.append(", type=");
        return ToStringHelper.finish(builder, type, ')');
    }
}

/*
 * Builds the profile_reminder_setup event from eight string values. Each value goes into the
 * parameter map given to MessageTemplate under a snake_case key and is also kept in a public
 * field. reminderName, soundId, frequency and days are checked for null, while reminderType,
 * start, end and type may be null. equals and hashCode walk all eight fields in declaration order,
 * so equal events hash alike, and toString lists them in that same order.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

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
        // Map keys and constructor arguments line up one to one. Because all are plain strings,
        // swapping two arguments silently swaps the reported values.
        super("profile", "profile_reminder_setup", MapsKt.mapOf(new Pair<>("reminder_name", reminderName), new Pair<>("reminder_type", reminderType), new Pair<>("sound_id", soundId), new Pair<>("frequency", frequency), new Pair<>("start", start), new Pair<>("end", end), new Pair<>("days", days), new Pair<>("type", type)));
        // These four checks follow super, as Java requires, so the map is already built when a
        // null is rejected.
        Intrinsics.checkNotNullParameter(reminderName, "reminderName");
        Intrinsics.checkNotNullParameter(soundId, "soundId");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intrinsics.checkNotNullParameter(days, "days");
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
        // Fields are compared in declaration order, stopping at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal, which matters for the four nullable
        // fields.
        if (!Intrinsics.areEqual(reminderName, other.reminderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(reminderType, other.reminderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(soundId, other.soundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(frequency, other.frequency)) {
            return false;
        }
        if (!Intrinsics.areEqual(start, other.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(end, other.end)) {
            return false;
        }
        if (!Intrinsics.areEqual(days, other.days)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step is hash = (hash + h(field)) * 31, with h(null) = 0 for the nullable fields;
        // the last field is added without the multiply. For reminderName "a", the start is 97 * 31
        // = 3007; adding a null reminderType then gives 3007 * 31 = 93217.
        int hash = reminderName.hashCode() * 31;
        hash = (hash + (reminderType == null ? 0 : reminderType.hashCode())) * 31;
        hash = (hash + soundId.hashCode()) * 31;
        hash = (hash + frequency.hashCode()) * 31;
        hash = (hash + (start == null ? 0 : start.hashCode())) * 31;
        hash = (hash + (end == null ? 0 : end.hashCode())) * 31;
        hash = (hash + days.hashCode()) * 31;
        return (type == null ? 0 : type.hashCode()) + hash;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("ProfileReminderSetupEvent(reminderName=");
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
        return builder.append(type).append(')').toString();
    }
}

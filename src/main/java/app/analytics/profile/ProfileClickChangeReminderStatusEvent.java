/*
 * Builds the profile_click_change_reminder_status event with two parameters, reminder_name and
 * reminder_on. Both go in that order into the map given to MessageTemplate and into public fields,
 * and equals, hashCode and toString all use both fields.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickChangeReminderStatusEvent extends MessageTemplate {
    /**
     * reminder name
     */
    public final String reminderName;
    /**
     * May be null: hashCode maps null to 0, and equals compares it null-safely.
     */
    public final String reminderOn;

    public ProfileClickChangeReminderStatusEvent(final String reminderName, final String reminderOn) {
        super("profile", "profile_click_change_reminder_status", MapsKt.mapOf(new Pair<>("reminder_name", reminderName), new Pair<>("reminder_on", reminderOn)));
        // This check runs only after super has received the map, since Java needs the parent
        // constructor first. A null reminderName still throws before the object is usable.
        Intrinsics.checkNotNullParameter(reminderName, "reminderName");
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
            if (!Intrinsics.areEqual(reminderName, other.reminderName)) {
                return false;
            }
            if (Intrinsics.areEqual(reminderOn, other.reminderOn)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same as 31 * hash(reminderName) + hash(reminderOn). For "a" and null that is 97 * 31 + 0
        // = 3007.
        return (reminderOn == null ? 0 : reminderOn.hashCode()) + reminderName.hashCode() * 31;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("ProfileClickChangeReminderStatusEvent(reminderName=");
        builder.append(reminderName);
        builder.append(", reminderOn=");
        return builder.append(reminderOn).append(')').toString();
    }
}

/*
 * Builds profile_reminder_delete with one required "reminder_name" parameter. The value goes into
 * the map passed to MessageTemplate and into a public field that equals and hashCode compare.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Template for event: profile / profile_reminder_delete
 */
public final class ProfileReminderDeleteEvent extends MessageTemplate {
    public final String reminderName;

    public ProfileReminderDeleteEvent(final String s) {
        super("profile", "profile_reminder_delete", MapsKt.mapOf(new Pair<>("reminder_name", s)));
        // Checked after super because Java demands the parent constructor first. A null throws
        // from the constructor even though the map already exists.
        Intrinsics.checkNotNullParameter(s, "reminderName");
        this.reminderName = s;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileReminderDeleteEvent) {
            if (Intrinsics.areEqual(reminderName, ((ProfileReminderDeleteEvent) o).reminderName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // No null test is needed here, because the constructor rejects a null reminderName.
        return reminderName.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileReminderDeleteEvent(reminderName=").append(reminderName).append(')').toString();
    }
}

/*
 * Builds profile_view_reminder_settings with one parameter under the key "type". The value is kept
 * in the map passed to MessageTemplate and in the public type field that equals, hashCode and
 * toString use.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewReminderSettingsEvent extends MessageTemplate {
    public final String type;

    public ProfileViewReminderSettingsEvent(final String s) {
        super("profile", "profile_view_reminder_settings", MapsKt.mapOf(new Pair<>("type", s)));
        this.type = s;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileViewReminderSettingsEvent) {
            // Null-safe match: two null types are treated as equal.
            if (Intrinsics.areEqual(type, ((ProfileViewReminderSettingsEvent) o).type)) {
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
        return new StringBuilder("ProfileViewReminderSettingsEvent(type=").append(type).append(')').toString();
    }
}

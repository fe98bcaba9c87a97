/*
 * Builds profile_reminders_select_categories with one required reminder_name parameter. The value
 * is stored in the map sent to MessageTemplate and in a public field that drives equals, hashCode
 * and toString.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRemindersSelectCategoriesEvent extends MessageTemplate {
    public final String reminderName;

    public ProfileRemindersSelectCategoriesEvent(final String s) {
        super("profile", "profile_reminders_select_categories", MapsKt.mapOf(new Pair<>("reminder_name", s)));
        // Rejects null, but only after super has built the map, since Java needs the parent
        // constructor first.
        Intrinsics.checkNotNullParameter(s, "reminderName");
        this.reminderName = s;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileRemindersSelectCategoriesEvent) {
            if (Intrinsics.areEqual(reminderName, ((ProfileRemindersSelectCategoriesEvent) o).reminderName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Needs no null test, as the constructor refuses a null reminderName.
        return reminderName.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileRemindersSelectCategoriesEvent(reminderName=").append(reminderName).append(')').toString();
    }
}

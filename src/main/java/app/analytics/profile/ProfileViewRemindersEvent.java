/*
 * Builds profile_view_reminders from four required strings. Each is sent to MessageTemplate in the
 * parameter map under a snake_case key and also kept in a public field. The constructor rejects a
 * null in any of them, so equals and hashCode treat all four as present, and both walk the fields
 * in declaration order.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewRemindersEvent extends MessageTemplate {
    public final String remindersQuantity;
    public final String reminders;
    public final String activeReminders;
    public final String activeRemindersQuantity;

    public ProfileViewRemindersEvent(final String remindersQuantity, final String reminders, final String activeReminders, final String activeRemindersQuantity) {
        super("profile", "profile_view_reminders", MapsKt.mapOf(new Pair<>("reminders_quantity", remindersQuantity), new Pair<>("reminders", reminders), new Pair<>("active_reminders", activeReminders), new Pair<>("active_reminders_quantity", activeRemindersQuantity)));
        // Java makes super run first, so these checks fire after the map is built; any null still
        // aborts construction.
        Intrinsics.checkNotNullParameter(remindersQuantity, "remindersQuantity");
        Intrinsics.checkNotNullParameter(reminders, "reminders");
        Intrinsics.checkNotNullParameter(activeReminders, "activeReminders");
        Intrinsics.checkNotNullParameter(activeRemindersQuantity, "activeRemindersQuantity");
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
        // Compares fields in declaration order and returns false at the first mismatch.
        if (!Intrinsics.areEqual(remindersQuantity, other.remindersQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(reminders, other.reminders)) {
            return false;
        }
        if (!Intrinsics.areEqual(activeReminders, other.activeReminders)) {
            return false;
        }
        if (!Intrinsics.areEqual(activeRemindersQuantity, other.activeRemindersQuantity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The first three fields each apply hash = (hash + h(field)) * 31, and the last is simply
        // added. For "1", "a", "b", "0" (hashes 49, 97, 98, 48): 49 * 31 = 1519, then (1519 + 97)
        // * 31 = 50096, then (50096 + 98) * 31 = 1556014, and adding 48 gives 1556062.
        int hash = remindersQuantity.hashCode() * 31;
        hash = (hash + reminders.hashCode()) * 31;
        hash = (hash + activeReminders.hashCode()) * 31;
        return activeRemindersQuantity.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("ProfileViewRemindersEvent(remindersQuantity=");
        builder.append(remindersQuantity);
        builder.append(", reminders=");
        builder.append(reminders);
        builder.append(", activeReminders=");
        builder.append(activeReminders);
        builder.append(", activeRemindersQuantity=");
        return builder.append(activeRemindersQuantity).append(')').toString();
    }
}

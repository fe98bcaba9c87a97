/*
 * Immutable pairing of a day of the week with an enabled flag, with value-based equality, hashing
 * and text.
 */
package app.reminder.ui;

import java.time.DayOfWeek;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderDay {

    public final DayOfWeek dayOfWeek;
    public final boolean enabled;

    public ReminderDay(DayOfWeek dayOfWeek, boolean enabled) {
        // A null day is rejected here, so equals and hashCode can use dayOfWeek without null
        // checks.
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        this.dayOfWeek = dayOfWeek;
        this.enabled = enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderDay)) {
            return false;
        }

        ReminderDay other = (ReminderDay) obj;
        // Enum constants are singletons, so comparing by reference is the same as comparing by
        // value.
        if (dayOfWeek != other.dayOfWeek) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int h_1 = dayOfWeek.hashCode();
        // Example: two instances for the same day differ in hash only by the flag, which adds 1
        // when enabled and 0 when disabled.
        return (h_1 * 31) + (enabled ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReminderDay(dayOfWeek=");
        sb.append(dayOfWeek);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(')');
        return sb.toString();
    }
}

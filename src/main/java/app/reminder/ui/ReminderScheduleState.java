/*
 * Immutable schedule for a reminder: a start and end time placed around one fixed reference date,
 * and a count clamped to 1 through 30. Each editing method returns a new state built through
 * copy$default, whose mask keeps the fields the edit leaves alone. The methods clamp times to the
 * window from dayStart, midnight of the reference date, to dayEnd, the following midnight. Because
 * dayEnd falls on the next date, 00:00 can mean either end of the window, and with a count of 1
 * the start-moving methods fold times back onto the reference date.
 */
package app.reminder.ui;

import app.reminders.Reminder;
import kotlin.ranges.RangesKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderScheduleState {

    public static final Companion Companion = new Companion(null);
    /**
     * Fixed date that the default times are attached to and that count-1 start moves fold back
     * onto.
     */
    public static final LocalDate referenceDate;
    public static final LocalDateTime dayStart;
    public static final LocalDateTime dayEnd;

    public final LocalDateTime start;

    public final LocalDateTime end;

    public final int count;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Builds the starting state from the Reminder class's default start and end times on the
         * reference date, with a count of 10.
         */
        public final ReminderScheduleState defaultState() {
            Object stateCompanion = ReminderScheduleState.Companion;
            Reminder.Companion companion = Reminder.Companion;
            LocalTime localTime = Reminder.defaultStartTime;
            LocalDate referenceDate = ReminderScheduleState.referenceDate;
            LocalDateTime ldtStart = localTime.atDate(referenceDate);
            Intrinsics.checkNotNullExpressionValue(ldtStart, "Reminder.defaultStart.atDate(referenceDate)");
            LocalDateTime ldtEnd = Reminder.defaultEndTime.atDate(referenceDate);
            Intrinsics.checkNotNullExpressionValue(ldtEnd, "Reminder.defaultEnd.atDate(referenceDate)");
            return new ReminderScheduleState(ldtStart, ldtEnd, 10);
        }
    }

    static {
        LocalDate localDate = LocalDate.of(2001, 1, 1);
        Intrinsics.checkNotNullExpressionValue(localDate, "of(2001, 1, 1)");
        referenceDate = localDate;
        dayStart = LocalTime.of(0, 0).atDate(referenceDate);
        dayEnd = LocalTime.of(0, 0).atDate(referenceDate.plusDays(1L));
    }

    // Kotlin callers reach the companion's default through the class.
    public static ReminderScheduleState defaultState() {
        return Companion.defaultState();
    }

    public ReminderScheduleState(LocalDateTime start, LocalDateTime end, int count) {
        this.start = start;
        this.end = end;
        this.count = count;
    }

    // Bits of mask take the value from the given state instead: 1 start, 2 end, 4 count.
    public static ReminderScheduleState copy$default(ReminderScheduleState reminderScheduleState, LocalDateTime localDateTime, LocalDateTime localDateTime2, int count, int mask) {
        if ((mask & 1) != 0) {
            localDateTime = reminderScheduleState.start;
        }
        if ((mask & 2) != 0) {
            localDateTime2 = reminderScheduleState.end;
        }
        int newCount = (mask & 4) != 0 ? reminderScheduleState.count : count;
        Intrinsics.checkNotNullParameter(localDateTime, "start");
        Intrinsics.checkNotNullParameter(localDateTime2, "end");
        return new ReminderScheduleState(localDateTime, localDateTime2, newCount);
    }

    public final ReminderScheduleState addSlot() {
        // Example: a count of 30 stays 30, and a count of 1 becomes 2.
        int cnt = RangesKt.coerceIn(this.count + 1, 1, 30);
        LocalDateTime start = this.start;
        LocalDateTime end = this.end;
        // A start at dayEnd, the next midnight, leaves no room for a later end once there are
        // several slots, so it is moved back to 23:30.
        if (cnt > 1 && Intrinsics.areEqual(start, dayEnd)) {
            LocalDateTime ldtStart = start.minusMinutes(30L);
            Intrinsics.checkNotNullExpressionValue(ldtStart, "this.start.minusMinutes(30)");
            start = ldtStart;
        }
        // Going from one slot to two resets the end to 30 minutes after the start; for example, a
        // start of 08:00 gives an end of 08:30.
        if (this.count == 1 && cnt > 1) {
            LocalDateTime ldtStart2 = start.plusMinutes(30L);
            Intrinsics.checkNotNullExpressionValue(ldtStart2, "start.plusMinutes(30)");
            end = ldtStart2;
        }
        // The end is then kept at least 30 minutes after the start and no later than dayEnd. With
        // a start of 23:30, both limits meet at the next midnight.
        LocalDateTime minTime = start.plusMinutes(30L);
        Intrinsics.checkNotNullParameter(end, "$this$coerceAtLeast");
        Intrinsics.checkNotNullParameter(minTime, "minimumValue");
        if (end.compareTo(minTime) < 0) {
            end = minTime;
        }
        LocalDateTime max = dayEnd;
        Intrinsics.checkNotNullParameter(max, "maximumValue");
        if (end.compareTo(max) > 0) {
            end = max;
        }
        return new ReminderScheduleState(start, end, cnt);
    }

    public final ReminderScheduleState decreaseCount() {
        // Mask 3 keeps start and end; the count drops by one but never below 1.
        return copy$default(this, null, null, RangesKt.coerceIn(this.count - 1, 1, 30), 3);
    }

    public final ReminderScheduleState extendEnd() {
        LocalDateTime targetEnd = this.end.plusMinutes(30L);
        Intrinsics.checkNotNullExpressionValue(targetEnd, "end.plusMinutes(30)");
        // Mask 5 keeps start and count. For example, an end of 23:45 becomes 00:15 on the next
        // date, which is clamped to dayEnd.
        return copy$default(this, null, RangesKt.coerceIn(targetEnd, dayStart, dayEnd), 0, 5);
    }

    /**
     * Moves the end 30 minutes earlier. For example, start 08:00 and end 09:00 give 08:30, and a
     * further call stays at 08:30. coerceIn throws if the start is less than 30 minutes before
     * dayEnd, because its lower bound would then exceed its upper bound.
     */
    public final ReminderScheduleState extendStart() {
        LocalDateTime target = this.end.minusMinutes(30L);
        LocalDateTime dayStart = ReminderScheduleState.dayStart;
        LocalDateTime dayEnd = ReminderScheduleState.dayEnd;
        // The end stays within the day and at least 30 minutes after the start.
        return copy$default(this, null, RangesKt.coerceIn(RangesKt.coerceIn(target, dayStart, dayEnd), this.start.plusMinutes(30L), dayEnd), 0, 5);
    }

    public final ReminderScheduleState moveEarlier() {
        LocalDateTime targetStart = this.start.minusMinutes(30L);
        // With a single slot the start wraps around the day: 00:00 on the reference date minus 30
        // minutes lands on the previous date, and re-attaching its time gives 23:30. With more
        // slots the same start is clamped to dayStart instead.
        if (this.count == 1) {
            targetStart = targetStart.toLocalTime().atDate(referenceDate);
        }
        Intrinsics.checkNotNullExpressionValue(targetStart, "target");
        return copy$default(this, RangesKt.coerceIn(targetStart, dayStart, dayEnd), null, 0, 6);
    }

    public final ReminderScheduleState snapToTarget() {
        LocalDateTime target = this.start.plusMinutes(30L);
        // With a single slot, 23:30 plus 30 minutes wraps to 00:00 on the reference date, so this
        // method never leaves the start at dayEnd.
        if (this.count == 1) {
            target = target.toLocalTime().atDate(referenceDate);
        }
        // With several slots the start may not pass 30 minutes before the end; for example, an end
        // of 09:00 caps it at 08:30. coerceIn throws if that cap falls before dayStart.
        if (this.count > 1) {
            LocalDateTime legacyTarget = this.end.minusMinutes(30L);
            target = RangesKt.coerceIn(target, dayStart, legacyTarget);
        }
        Intrinsics.checkNotNullExpressionValue(target, "target");
        LocalDateTime clampedStart = RangesKt.coerceIn(target, dayStart, dayEnd);
        return copy$default(this, clampedStart, null, 0, 6);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderScheduleState)) {
            return false;
        }

        ReminderScheduleState other = (ReminderScheduleState) obj;
        if (!Intrinsics.areEqual(this.start, other.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, other.end)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = this.start.hashCode();
        // Standard 31-multiplier combination of start, end and count, matching the fields that
        // equals compares.
        return (((iHashCode * 31) + this.end.hashCode()) * 31) + Integer.hashCode(this.count);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReminderScheduleState(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }
}

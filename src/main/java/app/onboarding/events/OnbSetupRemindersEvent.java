/*
 * Onboarding message for reminder setup. It passes MessageTemplate the strings "onboarding" and
 * "onb_setup_reminders" and a three-entry map built from frequency, start and end. The same three
 * values are also kept as fields, and value equality covers all three.
 */
package app.onboarding.events;

import app.data.MessageTemplate;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnbSetupRemindersEvent extends MessageTemplate {
    public final String end;
    public final String frequency;
    public final String start;

    public OnbSetupRemindersEvent(String frequency, String start, String end) {
        super("onboarding", "onb_setup_reminders", MapsKt.mapOf(new Pair<>("frequency", frequency), new Pair<>("start", start), new Pair<>("end", end)));
        // frequency must be non-null, or this throws. The check runs after the super call has
        // already built the map. start and end may be null.
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        this.frequency = frequency;
        this.start = start;
        this.end = end;
    }

    public String toString() {
        return "OnbSetupRemindersEvent(frequency=" + frequency + ", start=" + start + ", end=" + end + ')';
    }

    public int hashCode() {
        // Uses 31 as the multiplier. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1056. A
        // null start or end hashes as 0.
        return (((frequency.hashCode() * 31) + (start == null ? 0 : start.hashCode())) * 31) + (end == null ? 0 : end.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnbSetupRemindersEvent)) {
            return false;
        }
        OnbSetupRemindersEvent onbSetupRemindersEvent = (OnbSetupRemindersEvent) other;
        // Fields are compared in the order frequency, start, end, and the first mismatch returns
        // false. areEqual lets a null start or end match another null.
        if (!Intrinsics.areEqual(frequency, onbSetupRemindersEvent.frequency)) {
            return false;
        }
        if (!Intrinsics.areEqual(start, onbSetupRemindersEvent.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(end, onbSetupRemindersEvent.end)) {
            return false;
        }
        return true;
    }
}

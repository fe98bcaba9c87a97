/*
 * Immutable onboarding state holding the chosen problem areas and the reminder schedule. Besides
 * the plain constructor, it has a bitmask constructor that fills in defaults and a static copy
 * helper that keeps existing values. Two states compare equal when both fields are equal.
 */
package app.onboarding;

import app.content.model.ProblemArea;
import app.reminder.ui.ReminderScheduleState;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingState {

    public final List<ProblemArea> areas;

    public final ReminderScheduleState scheduleState;

    public OnboardingState(List<ProblemArea> areas, ReminderScheduleState scheduleState) {
        this.areas = areas;
        this.scheduleState = scheduleState;
    }

    /**
     * Bit 1 keeps the current areas and bit 2 keeps the current schedule. For example, i = 2 with
     * new areas returns a state with those areas and the old schedule. A null argument whose bit
     * is clear throws.
     */
    public static OnboardingState copy(OnboardingState copy, List areas, ReminderScheduleState scheduleState, int i) {
        if ((i & 1) != 0) {
            areas = copy.areas;
        }
        if ((i & 2) != 0) {
            scheduleState = copy.scheduleState;
        }
        // Throws if the source state is null.
        Objects.requireNonNull(copy);
        Intrinsics.checkNotNullParameter(areas, "areas");
        Intrinsics.checkNotNullParameter(scheduleState, "scheduleState");
        return new OnboardingState(areas, scheduleState);
    }

    // Set bits of i select which arguments are replaced by their defaults.
    public OnboardingState(List areas, ReminderScheduleState scheduleState, int i) {
        if ((i & 1) != 0) {
            areas = EmptyList.INSTANCE;
        }
        if ((i & 2) != 0) {
            scheduleState = ReminderScheduleState.Companion.defaultState();
        }
        Intrinsics.checkNotNullParameter(areas, "areas");
        Intrinsics.checkNotNullParameter(scheduleState, "scheduleState");
        this.areas = areas;
        this.scheduleState = scheduleState;
    }

    public OnboardingState() {
        // Mask 3 sets both bits, giving an empty area list and the default reminder schedule.
        this(null, null, 3);
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OnboardingState)) return false;
        OnboardingState that = (OnboardingState) object;
        if (!Intrinsics.areEqual(this.areas, that.areas)) return false;
        if (!Intrinsics.areEqual(this.scheduleState, that.scheduleState)) return false;
        return true;
    }

    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, consistent with equals.
        int result = areas.hashCode();
        return result * 31 + scheduleState.hashCode();
    }

    public String toString() {
        return new StringBuilder("OnboardingState(areas=").append(areas).append(", scheduleState=").append(scheduleState)
                .append(')').toString();
    }
}

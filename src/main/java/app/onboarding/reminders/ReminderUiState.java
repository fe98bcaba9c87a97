/*
 * Immutable screen state for the reminder step that wraps a single non-null schedule. Equality and
 * hashing follow the schedule alone.
 */
package app.onboarding.reminders;

import kotlin.jvm.internal.Intrinsics;
import app.reminder.ui.ReminderScheduleState;

public final class ReminderUiState {
   public final ReminderScheduleState schedule;

   public ReminderUiState(ReminderScheduleState schedule) {
      // Throws at construction for a null schedule, so hashCode can call schedule.hashCode without
      // a null check.
      Intrinsics.checkNotNullParameter(schedule, "schedule");
      this.schedule = schedule;
   }

   /**
    * Builds a fresh instance; passing null throws, as in the constructor.
    */
   public final ReminderUiState copy(ReminderScheduleState schedule) {
      return new ReminderUiState(schedule);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ReminderUiState)) {
         return false;
      }
      ReminderUiState state = (ReminderUiState) other;
      // areEqual is null-safe, though schedule is never null here; two states are equal exactly
      // when their schedules are equal.
      if (!Intrinsics.areEqual(this.schedule, state.schedule)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return this.schedule.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("OnbReminderState(schedule=");
      builder.append(this.schedule);
      builder.append(')');
      return builder.toString();
   }
}

/*
 * Contract for scheduling a reminder, keyed by id, at a local date-time, and for cancelling it by
 * the same id.
 */
package app.reminders3;

import java.time.LocalDateTime;

public interface ReminderScheduler {

    void scheduleReminder(String id, LocalDateTime triggerAt);

    void cancelReminder(String id);
}

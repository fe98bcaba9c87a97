/*
 * Declares the storage operations for reminder settings. Each Object-returning method takes a
 * Continuation, the calling form of a Kotlin suspend function, so it returns its result directly
 * or suspends and resumes the continuation later. observeReminders instead returns a Flow of
 * settings lists.
 */
package app.reminders;

import java.util.List;

import kotlin.Unit;

public interface RemindersRepository {
   /**
    * The new enabled value is passed separately from the settings object.
    */
   Object updateReminder(ReminderSettings reminderSettings, boolean enabled, kotlin.coroutines.Continuation<? super Unit> continuation);

   Object getReminder(String id, kotlin.coroutines.Continuation<? super ReminderSettings> continuation);

   kotlinx.coroutines.flow.Flow<List<ReminderSettings>> observeReminders();

   Object getAllReminders(kotlin.coroutines.Continuation<? super List<ReminderSettings>> continuation);

   /**
    * Saving takes a SaveReminderRequest, not ReminderSettings.
    */
   Object saveReminder(SaveReminderRequest request, kotlin.coroutines.Continuation<? super Unit> continuation);

   Object getReminderSettings(String id, kotlin.coroutines.Continuation<? super ReminderSettings> continuation);

   Object resetReminders(kotlin.coroutines.Continuation<? super Unit> continuation);

   Object deleteReminder(String id, kotlin.coroutines.Continuation<? super Unit> continuation);

   Object clearReminder(String id, kotlin.coroutines.Continuation<? super Unit> continuation);
}

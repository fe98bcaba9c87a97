package app.reminders;

import java.util.List;

import kg.o_2;

public interface RemindersRepository {
   Object updateReminder(ReminderSettings reminderSettings, boolean enabled, og.d_2<? super o_2> continuation);

   Object getReminder(String id, og.d_2<? super ReminderSettings> continuation);

   nj.d_2<List<ReminderSettings>> observeReminders();

   Object getAllReminders(og.d_2<? super List<ReminderSettings>> continuation);

   Object saveReminder(SaveReminderRequest request, og.d_2<? super o_2> continuation);

   Object getReminderSettings(String id, og.d_2<? super ReminderSettings> continuation);

   Object resetReminders(og.d_2<? super o_2> continuation);

   Object deleteReminder(String id, og.d_2<? super o_2> continuation);

   Object clearReminder(String id, og.d_2<? super o_2> continuation);
}

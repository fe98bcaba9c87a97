/*
 * Injection entry point that HiltInjectListener casts the generated component to.
 */
package app.reminder.ui;

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;

public interface ReminderInjector {
    void inject(AddReminderActivity activity);
}

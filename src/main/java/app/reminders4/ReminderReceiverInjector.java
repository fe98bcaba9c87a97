/*
 * The contract the generated component meets so a reminder receiver can have its fields injected.
 */
package app.reminders4;

import com.cyrirel.manifest.data.reminders.notifications.ReminderReceiver;

public interface ReminderReceiverInjector {
    void inject(ReminderReceiver injectedReceiver);
}

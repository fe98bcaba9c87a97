/*
 * Performs Hilt field injection into the activity the first time its context becomes available.
 */
package app.reminder.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;

public class HiltInjectListener implements OnContextAvailableListener {
    public final BaseReminderActivity component;

    public HiltInjectListener(BaseReminderActivity baseReminderActivity) {
        this.component = baseReminderActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseReminderActivity baseReminderActivity = this.component;
        if (baseReminderActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a repeat callback returns early. The cast means
        // only an AddReminderActivity can be injected, and any other subclass throws
        // ClassCastException.
        baseReminderActivity.injected = true;
        ((ReminderInjector) baseReminderActivity.generatedComponent()).inject((AddReminderActivity) baseReminderActivity);
    }
}

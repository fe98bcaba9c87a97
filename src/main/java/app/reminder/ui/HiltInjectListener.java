package app.reminder.ui;

import android.content.Context;

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;

public class HiltInjectListener implements c.b_2 {
    public final BaseReminderActivity component;

    public HiltInjectListener(BaseReminderActivity baseReminderActivity) {
        this.component = baseReminderActivity;
    }

    @Override
    public void a(Context context) {
        BaseReminderActivity baseReminderActivity = this.component;
        if (baseReminderActivity.injected) {
            return;
        }
        baseReminderActivity.injected = true;
        ((ReminderInjector) baseReminderActivity.a()).inject((AddReminderActivity) baseReminderActivity);
    }
}

/*
 * Shared helper that returns an activity's AddReminderViewModel after checking that neither the
 * activity nor the ViewModel is null. The str argument names the activity in the error thrown for
 * a null activity.
 */
package app.reminder.ui;

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderViewModelUtils {
    public static AddReminderViewModel requireViewModel(AddReminderActivity addReminderActivity, String str) {
        Intrinsics.checkNotNullParameter(addReminderActivity, str);
        AddReminderViewModel order = addReminderActivity.getViewModel();
        Objects.requireNonNull(order);
        return order;
    }
}

package app.reminder.ui;

import android.content.Intent;

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel;

import java.util.List;
import java.util.Objects;

import vg.j_2;

public final class ActivityResultListener implements androidx.activity.result.b_2 {
    public final int kind;
    public final AddReminderActivity activity;

    public ActivityResultListener(AddReminderActivity addReminderActivity, int kind) {
        this.kind = kind;
        this.activity = addReminderActivity;
    }

    @Override
    public final void c(Object obj) {
        switch (this.kind) {
            case 0:
                AddReminderActivity addReminderActivity = this.activity;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                int defaultIndex = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity, "this$0");
                if (result.q == -1) {
                    Intent intent = result.r;
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("sound");
                        j_2.c(stringExtra);
                        final AddReminderViewModel order = addReminderActivity.getViewModel();
                        Objects.requireNonNull(order);
                        gj.b_2.k(e.c_2.e(order), null, 0, new SoundSelectedAction(order, stringExtra, null), 3, null);
                        break;
                    }
                }
                break;
            default:
                AddReminderActivity addReminderActivity2 = this.activity;
                androidx.activity.result.a_2 result2 = (androidx.activity.result.a_2) obj;
                int defaultIndex2 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity2, "this$0");
                if (result2.q == -1) {
                    Intent intent2 = result2.r;
                    if (intent2 != null) {
                        List<String> stringArrayListExtra = intent2.getStringArrayListExtra("categories");
                        List categories = stringArrayListExtra == null ? lg.q_2.q : stringArrayListExtra;
                        final AddReminderViewModel order2 = addReminderActivity2.getViewModel();
                        Objects.requireNonNull(order2);
                        gj.b_2.k(e.c_2.e(order2), null, 0, new CategoriesChangedCoroutine(order2, categories, null), 3, null);
                        break;
                    }
                }
                break;
        }
    }
}

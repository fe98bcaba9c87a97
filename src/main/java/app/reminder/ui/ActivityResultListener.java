/*
 * Receives the results of activities launched from AddReminderActivity and hands the picked data
 * to its AddReminderViewModel. The kind field, fixed at construction, selects the branch: 0 reads
 * a single sound string, and any other value reads a list of categories. In both branches a result
 * is acted on only when its code is OK and it carries an Intent. The work then runs as a coroutine
 * in the ViewModel's scope, so it is cancelled if that ViewModel is cleared.
 */
package app.reminder.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultListener implements ActivityResultCallback<ActivityResult> {
    /**
     * Branch selector: 0 for the sound result, every other value for the categories result.
     */
    public final int kind;
    public final AddReminderActivity activity;

    public ActivityResultListener(AddReminderActivity addReminderActivity, int kind) {
        this.kind = kind;
        this.activity = addReminderActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (this.kind) {
            case 0:
                AddReminderActivity addReminderActivity = this.activity;
                ActivityResult result = (ActivityResult) obj;
                int defaultIndex = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled or failed pick, or one without data, falls
                // through to the break and leaves the ViewModel untouched.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("sound");
                        // A result without a "sound" extra makes this throw rather than pass null
                        // on to the coroutine.
                        Intrinsics.checkNotNull(stringExtra);
                        final AddReminderViewModel order = addReminderActivity.getViewModel();
                        Objects.requireNonNull(order);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(order), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundSelectedAction(order, stringExtra, null));
                        break;
                    }
                }
                break;
            default:
                AddReminderActivity addReminderActivity2 = this.activity;
                ActivityResult result2 = (ActivityResult) obj;
                int defaultIndex2 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity2, "this$0");
                if (result2.getResultCode() == -1) {
                    Intent intent2 = result2.getData();
                    if (intent2 != null) {
                        List<String> stringArrayListExtra = intent2.getStringArrayListExtra("categories");
                        // An absent "categories" extra becomes an empty list, so the coroutine
                        // always receives a non-null list.
                        List categories = stringArrayListExtra == null ? kotlin.collections.CollectionsKt.emptyList() : stringArrayListExtra;
                        final AddReminderViewModel order2 = addReminderActivity2.getViewModel();
                        Objects.requireNonNull(order2);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(order2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoriesChangedCoroutine(order2, categories, null));
                        break;
                    }
                }
                break;
        }
    }
}

/*
 * Turns an activity result into a reminders view-model action. The type fixed at construction
 * selects one of three coroutine tasks, and that task is launched in the view model's scope. The
 * activity is asked for its view model only when a task is about to start, so the current instance
 * is used.
 */
package app.reminders2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    /**
     * 0 launches ResultHandlerTask, 1 launches ItemUnlockTask, and any other value launches
     * DefaultUnlockTask.
     */
    public final int type;

    public final RemindersActivity activity;

    public ActivityResultHandler(RemindersActivity remindersActivity, int type) {
        this.type = type;
        this.activity = remindersActivity;
    }

    // each handler only reacts to a result code of -1 (RESULT_OK)
    @Override
    public final void onActivityResult(ActivityResult obj) {
        RemindersActivity remindersActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.type) {
            case 0:
                if (activityResult.getResultCode() == -1) {
                    RemindersViewModel viewModel = remindersActivity.getViewModel();
                    // Launching in viewModelScope ties the task to the view model's lifetime
                    // rather than the activity's. The task can outlive a recreated activity and is
                    // cancelled only when the view model is cleared. The callback returns
                    // immediately without waiting for the task.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultHandlerTask(viewModel, null));
                }
                // A cancelled or any other non-OK result code reaches this return with no effect.
                return;
            case 1:
                if (activityResult.getResultCode() == -1) {
                    RemindersViewModel viewModel = remindersActivity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemUnlockTask(viewModel, null));
                }
                return;
            default:
                if (activityResult.getResultCode() == -1) {
                    RemindersViewModel viewModel = remindersActivity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DefaultUnlockTask(viewModel, null));
                }
                return;
        }
    }
}

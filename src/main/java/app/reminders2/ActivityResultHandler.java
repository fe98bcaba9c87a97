package app.reminders2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel;

public final class ActivityResultHandler implements ActivityResultCallback {

    public final int type;

    public final RemindersActivity activity;

    public ActivityResultHandler(RemindersActivity remindersActivity, int type) {
        this.type = type;
        this.activity = remindersActivity;
    }

    // each handler only reacts to a result code of -1 (RESULT_OK)
    @Override
    public final void onActivityResult(Object obj) {
        RemindersActivity remindersActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.type) {
            case 0:
                if (activityResult.getResultCode() == -1) {
                    RemindersViewModel viewModel = remindersActivity.getViewModel();
                    gj.b_2.k(e.c_2.e(viewModel), null, 0, new ResultHandlerTask(viewModel, null), 3, null);
                }
                return;
            case 1:
                if (activityResult.getResultCode() == -1) {
                    RemindersViewModel viewModel = remindersActivity.getViewModel();
                    gj.b_2.k(e.c_2.e(viewModel), null, 0, new ItemUnlockTask(viewModel, null), 3, null);
                }
                return;
            default:
                if (activityResult.getResultCode() == -1) {
                    RemindersViewModel viewModel = remindersActivity.getViewModel();
                    gj.b_2.k(e.c_2.e(viewModel), null, 0, new DefaultUnlockTask(viewModel, null), 3, null);
                }
                return;
        }
    }
}

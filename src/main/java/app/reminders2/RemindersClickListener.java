/*
 * Click listener for the reminders screen, with the behaviour chosen by type at construction. It
 * either finishes the activity or launches RemindersClickTask in the view model's scope and
 * returns without waiting for the task.
 */
package app.reminders2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel;

public final class RemindersClickListener implements View.OnClickListener {
    // 0: closes the screen, anything else: starts the view model action
    public final int type;
    public final RemindersActivity activity;

    public RemindersClickListener(RemindersActivity remindersActivity, int type) {
        this.type = type;
        this.activity = remindersActivity;
    }

    @Override
    public final void onClick(View view) {
        RemindersActivity remindersActivity = this.activity;
        switch (this.type) {
            case 0:
                // finish() only requests closing; the activity is destroyed later by the
                // framework.
                remindersActivity.finish();
                return;
            default:
                RemindersViewModel viewModel = remindersActivity.getViewModel();
                // The view model is fetched at click time, so the task runs against the activity's
                // current view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemindersClickTask(viewModel, null));
                return;
        }
    }
}

/*
 * Handles the confirm button of the delete-reminder dialog by launching DeleteConfirmedAction in
 * the AddReminderViewModel's scope.
 */
package app.reminder.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.DialogInterface;

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel;

public final class DeleteReminderListener implements DialogInterface.OnClickListener {
    public final AddReminderActivity activity;

    public DeleteReminderListener(AddReminderActivity addReminderActivity) {
        this.activity = addReminderActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AddReminderActivity addReminderActivity = this.activity;
        int defaultIndex = AddReminderActivity.defaultIndex;
        // Throws if the activity or its ViewModel is null, so a click without either fails here
        // rather than inside the coroutine.
        final AddReminderViewModel order = ReminderViewModelUtils.requireViewModel(addReminderActivity, "this$0");
        // The coroutine is tied to the ViewModel's scope rather than to the dialog, so closing the
        // dialog does not cancel it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(order), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteConfirmedAction(order, null));
    }
}

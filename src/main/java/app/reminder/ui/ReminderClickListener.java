/*
 * Routes clicks on the add-reminder screen's views to actions. Each instance is built with a kind
 * code, and onClick switches on it. One code closes the activity, one opens a confirmation dialog
 * for deleting the reminder, and the rest each launch a different coroutine in the
 * AddReminderViewModel's scope. Every branch first checks that the activity is non-null and, where
 * a ViewModel is used, that getViewModel returned non-null, throwing otherwise.
 */
package app.reminder.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.AlertDialog;
import android.view.View;

import com.cyrirel.manifest.R;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 9 have their own cases, and every other value
     * takes the default branch.
     */
    public final int kind;
    public final AddReminderActivity activity;

    public ReminderClickListener(AddReminderActivity addReminderActivity, int kind) {
        this.kind = kind;
        this.activity = addReminderActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Each branch checks the stored activity, so a listener built with a null activity
                // throws on its first click, not at construction.
                AddReminderActivity addReminderActivity = this.activity;
                int defaultIndex = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity, "this$0");
                // Kind 0 closes the screen and launches no coroutine.
                addReminderActivity.finish();
                break;
            case 1:
                AddReminderActivity addReminderActivity2 = this.activity;
                int defaultIndex2 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity2, "this$0");
                final AddReminderViewModel order = addReminderActivity2.getViewModel();
                // requireNonNull throws NullPointerException if getViewModel returns null, before
                // any coroutine is launched.
                Objects.requireNonNull(order);
                // Kind 1 starts the coroutine with CoroutineStart.DEFAULT, so it is scheduled at
                // once and this click handler returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(order), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubtractCountAction(order, null));
                break;
            case 2:
                AddReminderActivity addReminderActivity3 = this.activity;
                int defaultIndex3 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity3, "this$0");
                final AddReminderViewModel order2 = addReminderActivity3.getViewModel();
                Objects.requireNonNull(order2);
                // Kind 2 launches ResetScheduleAction. Like the other coroutine branches, it is
                // cancelled if the ViewModel is cleared before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(order2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetScheduleAction(order2, null));
                break;
            case 3:
                AddReminderActivity addReminderActivity4 = this.activity;
                int defaultIndex4 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity4, "this$0");
                final AddReminderViewModel order3 = addReminderActivity4.getViewModel();
                Objects.requireNonNull(order3);
                // Kind 3 launches CategoryClickAction.
                BuildersKt.launch(ViewModelKt.getViewModelScope(order3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryClickAction(order3, null));
                break;
            case 4:
                AddReminderActivity addReminderActivity5 = this.activity;
                int defaultIndex5 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity5, "this$0");
                final AddReminderViewModel order4 = addReminderActivity5.getViewModel();
                Objects.requireNonNull(order4);
                // Kind 4 launches SoundClickHandler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(order4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundClickHandler(order4, null));
                break;
            case 5:
                AddReminderActivity addReminderActivity6 = this.activity;
                int defaultIndex6 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity6, "this$0");
                // Kind 5 only builds and shows a confirmation dialog. Deletion happens later in
                // DeleteReminderListener if the positive button is clicked, while the cancel
                // button uses the shared CancelClickListener.
                AlertDialog alertDialogCreate = new AlertDialog.Builder(addReminderActivity6).setTitle(addReminderActivity6.getString(R.string.delete_reminder)).setNegativeButton(addReminderActivity6.getString(R.string.cancel), CancelClickListener.instance).setPositiveButton(R.string.delete, new DeleteReminderListener(addReminderActivity6)).create();
                // The show listener must be set before show(), or the first onShow callback, which
                // recolors the delete button, would be missed.
                alertDialogCreate.setOnShowListener(new DeleteDialogShowListener(alertDialogCreate, addReminderActivity6));
                alertDialogCreate.show();
                break;
            case 6:
                AddReminderActivity addReminderActivity7 = this.activity;
                int defaultIndex7 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity7, "this$0");
                final AddReminderViewModel order5 = addReminderActivity7.getViewModel();
                Objects.requireNonNull(order5);
                // Kinds 6 and 7 launch AddStartClickCoroutine and MinusStartAction, and kinds 8
                // and 9 launch AddEndClickCoroutine and MinusEndAction; each is built with the
                // ViewModel and null.
                BuildersKt.launch(ViewModelKt.getViewModelScope(order5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStartClickCoroutine(order5, null));
                break;
            case 7:
                AddReminderActivity addReminderActivity8 = this.activity;
                int defaultIndex8 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity8, "this$0");
                final AddReminderViewModel order6 = addReminderActivity8.getViewModel();
                Objects.requireNonNull(order6);
                BuildersKt.launch(ViewModelKt.getViewModelScope(order6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MinusStartAction(order6, null));
                break;
            case 8:
                AddReminderActivity addReminderActivity9 = this.activity;
                int defaultIndex9 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity9, "this$0");
                final AddReminderViewModel order7 = addReminderActivity9.getViewModel();
                Objects.requireNonNull(order7);
                BuildersKt.launch(ViewModelKt.getViewModelScope(order7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddEndClickCoroutine(order7, null));
                break;
            case 9:
                AddReminderActivity addReminderActivity10 = this.activity;
                int defaultIndex10 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity10, "this$0");
                final AddReminderViewModel order8 = addReminderActivity10.getViewModel();
                Objects.requireNonNull(order8);
                BuildersKt.launch(ViewModelKt.getViewModelScope(order8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MinusEndAction(order8, null));
                break;
            default:
                AddReminderActivity addReminderActivity11 = this.activity;
                int defaultIndex11 = AddReminderActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addReminderActivity11, "this$0");
                final AddReminderViewModel order9 = addReminderActivity11.getViewModel();
                Objects.requireNonNull(order9);
                // Any kind other than 0 to 9, such as 10 or -1, launches AddCountClickCoroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(order9), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddCountClickCoroutine(order9, null));
                break;
        }
    }
}

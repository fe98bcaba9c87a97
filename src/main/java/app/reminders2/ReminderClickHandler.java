/*
 * Kotlin function object used as the reminder click callback. Given the clicked ReminderItem, it
 * launches ReminderClickTask in the reminders view model's scope and returns Unit at once, without
 * waiting for the task.
 */
package app.reminders2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderClickHandler extends Lambda<Unit> implements Function1<ReminderListItem.ReminderItem, Unit> {
    public final RemindersActivity activity;

    public ReminderClickHandler(RemindersActivity remindersActivity) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.activity = remindersActivity;
    }

    @Override
    public Unit invoke(ReminderListItem.ReminderItem reminderItem) {
        // A null item throws NullPointerException with the parameter name "it" before anything is
        // launched.
        Intrinsics.checkNotNullParameter(reminderItem, "it");
        RemindersActivity remindersActivity = this.activity;
        RemindersViewModel viewModel = remindersActivity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderClickTask(viewModel, reminderItem, null));
        return Unit.INSTANCE;
    }
}

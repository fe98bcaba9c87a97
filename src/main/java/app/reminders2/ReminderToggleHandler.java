/*
 * Kotlin function object used as the reminder switch callback. It receives the ReminderItem and
 * the new checked state, launches ReminderToggleTask with both in the reminders view model's
 * scope, and returns Unit at once.
 */
package app.reminders2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderToggleHandler extends Lambda<Unit> implements Function2<ReminderListItem.ReminderItem, Boolean, Unit> {
    public final RemindersActivity activity;

    public ReminderToggleHandler(RemindersActivity remindersActivity) {
        super(2);
        this.activity = remindersActivity;
    }

    @Override
    public Unit invoke(ReminderListItem.ReminderItem reminderItem, Boolean bool) {
        // Unboxing runs before the item check, so a null Boolean throws NullPointerException
        // first.
        boolean checked = bool;
        // A null item throws with the parameter name "reminderItemVm".
        Intrinsics.checkNotNullParameter(reminderItem, "reminderItemVm");
        RemindersActivity remindersActivity = this.activity;
        RemindersViewModel viewModel = remindersActivity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderToggleTask(viewModel, reminderItem, checked, null));
        return Unit.INSTANCE;
    }
}

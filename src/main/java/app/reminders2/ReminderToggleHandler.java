package app.reminders2;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderToggleHandler extends Lambda implements Function2<ReminderListItem.ReminderItem, Boolean, Unit> {
    public final RemindersActivity activity;

    public ReminderToggleHandler(RemindersActivity remindersActivity) {
        super(2);
        this.activity = remindersActivity;
    }

    @Override
    public Unit invoke(ReminderListItem.ReminderItem reminderItem, Boolean bool) {
        boolean checked = bool;
        Intrinsics.checkNotNullParameter(reminderItem, "reminderItemVm");
        RemindersActivity remindersActivity = this.activity;
        RemindersViewModel viewModel = remindersActivity.getViewModel();
        gj.b_2.k(e.c_2.e(viewModel), null, 0, new ReminderToggleTask(viewModel, reminderItem, checked, null), 3, null);
        return Unit.INSTANCE;
    }
}

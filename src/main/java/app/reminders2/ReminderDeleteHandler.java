package app.reminders2;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReminderDeleteHandler extends Lambda implements Function1<ReminderListItem.ReminderItem, Unit> {
    public final RemindersActivity activity;

    public ReminderDeleteHandler(RemindersActivity remindersActivity) {
        super(1);
        this.activity = remindersActivity;
    }

    @Override
    public Unit invoke(ReminderListItem.ReminderItem reminderItem) {
        Intrinsics.checkNotNullParameter(reminderItem, "it");
        RemindersActivity remindersActivity = this.activity;
        RemindersViewModel viewModel = remindersActivity.getViewModel();
        gj.b_2.k(e.c_2.e(viewModel), null, 0, new ReminderDeleteTask(viewModel, reminderItem, null), 3, null);
        return Unit.INSTANCE;
    }
}

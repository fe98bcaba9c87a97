package app.reminders2;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReminderDefaultsHandler extends Lambda implements Function0<Unit> {
    public final RemindersActivity activity;

    public ReminderDefaultsHandler(RemindersActivity remindersActivity) {
        super(0);
        this.activity = remindersActivity;
    }

    @Override
    public Unit invoke() {
        RemindersActivity remindersActivity = this.activity;
        RemindersViewModel viewModel = remindersActivity.getViewModel();
        gj.b_2.k(e.c_2.e(viewModel), null, 0, new ReminderDefaultsTask(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}

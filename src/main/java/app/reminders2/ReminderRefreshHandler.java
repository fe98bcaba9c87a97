/*
 * No-argument callback that launches ReminderRefreshTask in the reminders view model's scope on
 * each invocation. Each call starts a separate coroutine and returns Unit without waiting for the
 * refresh.
 */
package app.reminders2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReminderRefreshHandler extends Lambda<Unit> implements Function0<Unit> {
    public final RemindersActivity activity;

    public ReminderRefreshHandler(RemindersActivity remindersActivity) {
        super(0);
        this.activity = remindersActivity;
    }

    @Override
    public Unit invoke() {
        RemindersActivity remindersActivity = this.activity;
        RemindersViewModel viewModel = remindersActivity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderRefreshTask(viewModel, null));
        return Unit.INSTANCE;
    }
}

/*
 * Routes every click on the onboarding reminder screen to one of eight actions, chosen by the
 * index fixed at construction. One action asks the host activity to go back. The other seven
 * launch a coroutine in the fragment's view-model scope with a continuation object named for the
 * action (next, and add or minus for start, end and count). The listener does no work of its own
 * beyond picking the action. It reads the view model from the fragment at click time, not at
 * construction.
 */
package app.onboarding.reminders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbReminderFragment;
import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbRemindersViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.helpers.CoroutineScopes;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/** Click handler of the reminder screen; {@code listenerIndex} selects the action. */
public final class ReminderClickListener implements View.OnClickListener {
    /**
     * Mapping: 0 next, 1 back, 2 add start, 3 minus start, 4 add end, 5 minus end, 6 add count; 7
     * or any other value, including negatives, minus count.
     */
    public final int listenerIndex;
    public final OnbReminderFragment fragment;

    @Override
    public final void onClick(View view) {
        OnbReminderFragment owner;
        OnbRemindersViewModel viewModel;
        switch(this.listenerIndex) {
            case 0:
                owner = this.fragment;
                // Throws if the fragment reference is null, naming the parameter this$0.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                viewModel = owner.getViewModel();
                // Throws NullPointerException if the fragment has no view model yet, before any
                // coroutine is started.
                Objects.requireNonNull(viewModel);
                // The work runs in the view model's scope, so it is cancelled along with that
                // scope rather than the view. The context and start arguments are launch's defaults.
                BuildersKt.launch(CoroutineScopes.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextClickContinuation(viewModel, null));
                break;
            case 1:
                Fragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when clicked.
                host.requireActivity().onBackPressed();
                break;
            case 2:
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                viewModel = owner.getViewModel();
                Objects.requireNonNull(viewModel);
                // Same launch pattern as case 0, with the add-start continuation.
                BuildersKt.launch(CoroutineScopes.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStartClickContinuation(viewModel, null));
                break;
            case 3:
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                viewModel = owner.getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(CoroutineScopes.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MinusStartClickContinuation(viewModel, null));
                break;
            case 4:
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                viewModel = owner.getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(CoroutineScopes.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddEndClickContinuation(viewModel, null));
                break;
            case 5:
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                viewModel = owner.getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(CoroutineScopes.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MinusEndClickContinuation(viewModel, null));
                break;
            case 6:
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                viewModel = owner.getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(CoroutineScopes.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddCountClickContinuation(viewModel, null));
                break;
            // Catches every index not matched above, so an unexpected index such as 9 runs minus
            // count rather than doing nothing.
            default:
                owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                viewModel = owner.getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(CoroutineScopes.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MinusCountClickContinuation(viewModel, null));
        }

    }

    /**
     * The switch has only a default branch, so the fragment is stored for every index; the index
     * is not range-checked.
     */
    public ReminderClickListener(OnbReminderFragment fragment, int listenerIndex) {
        this.listenerIndex = listenerIndex;
        switch (listenerIndex) {
            default:
                this.fragment = fragment;
        }
    }
}

/*
 * Holds the suspended state of SubscriptionViewModel.updateSystemReminder between its steps: three
 * saved slots, the last result and a step label, with the view model kept for re-entry.
 */
package app.purchase.flow;

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for [SubscriptionViewModel.updateSystemReminder].
 */
@DebugMetadata(c = "com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel", f = "SubscriptionViewModel.kt", l = {157, 158, 159, 161}, m = "updateSystemReminder")
public final class UpdateSystemReminderContinuation extends ContinuationImpl {
    public Object savedState1;
    public Object savedState2;
    public Object savedState3;
    public Object result;
    public int label;
    public final SubscriptionViewModel viewModel;

    public UpdateSystemReminderContinuation(
            SubscriptionViewModel viewModel,
            Continuation<? super UpdateSystemReminderContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing 0x80000000 sets the top bit and keeps the low bits, so a label of 2 becomes
        // 0x80000002; the value is then handed back to updateSystemReminder along with this
        // object.
        label |= 0x80000000;
        return SubscriptionViewModel.updateSystemReminder(viewModel, this);
    }

}

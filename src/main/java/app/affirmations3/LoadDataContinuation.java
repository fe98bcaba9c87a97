/*
 * Holds the suspended state of the view model's screen-loading coroutine: the locals it needs
 * after each suspension, the current resume label and the last result delivered.
 */
package app.affirmations3;

import com.cyrirel.manifest.ui.sections.main.MainViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * @see MainViewModel#loadData
 */
@DebugMetadata(c = "com.cyrirel.manifest.ui.sections.main.MainViewModel", f = "MainViewModel.kt", l = {188, 190, 192}, m = "loadData")
public final class LoadDataContinuation extends ContinuationImpl {
    public final MainViewModel viewModel;
    public Object result;
    public int label;

    public Object tempState;
    public Object tempIndex;
    public Object tempList;
    public Object tempOther;


    public LoadDataContinuation(MainViewModel viewModel, Continuation<? super LoadDataContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells buildScreenState that it is being resumed with this
        // existing object rather than being called fresh.
        label |= Integer.MIN_VALUE;
        return this.viewModel.buildScreenState(this);
    }
}

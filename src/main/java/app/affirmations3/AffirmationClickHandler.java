package app.affirmations3;

import com.cyrirel.manifest.ui.sections.main.MainActivity;
import com.cyrirel.manifest.ui.sections.main.MainViewModel;

import coroutines.CoroutineLauncher;
import dispatch.CoroutineDispatchers;
import extensions.Jobs;
import extensions.ViewModelScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AffirmationClickHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public AffirmationClickHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        HomeViewState.AffirmationState vm = (HomeViewState.AffirmationState) value;
        MainActivity this_$receiver = this.activity;
        int DEFAULT_TAB = MainActivity.DEFAULT_TAB;
        MainViewModel viewModel = this_$receiver.getViewModel();
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), Jobs.newJob(null, 1).plus(CoroutineDispatchers.background), 0, new AffirmationClickTask(viewModel, vm, null), 2, null);
        return Unit.INSTANCE;
    }
}

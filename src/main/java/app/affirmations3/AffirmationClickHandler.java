/*
 * A one-argument Kotlin function that passes an affirmation state to the activity's view model as
 * a like click; its shape matches the adapter's onAffirmationClick callback.
 */
package app.affirmations3;

import com.cyrirel.manifest.ui.sections.main.MainActivity;
import com.cyrirel.manifest.ui.sections.main.MainViewModel;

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
        viewModel.onLikeClick(vm);
        // Returns Unit because the Function1 contract needs a value even when nothing is produced.
        return Unit.INSTANCE;
    }
}

/*
 * A two-argument Kotlin function that handles a share action on an affirmation. It reports the
 * click to the activity's view model, then starts BindingImageLoader for the same affirmation
 * state. Its parameter shape matches the adapter's onAffirmationLike callback.
 */
package app.affirmations3;

import com.cyrirel.manifest.ui.sections.main.MainActivity;

import databinding.AffirmationItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AffirmationActionHandler extends Lambda implements Function2 {
    public final MainActivity activity;

    public AffirmationActionHandler(MainActivity activity) {
        // The 2 passed to Lambda is the arity this function reports.
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object bindingValue, Object vmValue) {
        AffirmationItemBinding b = (AffirmationItemBinding) bindingValue;
        HomeViewState.AffirmationState vm = (HomeViewState.AffirmationState) vmValue;
        MainActivity this_$receiver = this.activity;
        int DEFAULT_TAB = MainActivity.DEFAULT_TAB;
        this_$receiver.getViewModel().onShareClick(vm);
        BindingImageLoader.Companion.launch(this.activity, vm);
        return Unit.INSTANCE;
    }
}

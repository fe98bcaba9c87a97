/*
 * No-argument callback that forwards a see-older tap to WelriTraActionsKt.onSeeOlderClick, passing
 * the activity's view model fetched on each call. super(0) gives the Kotlin Lambda its arity of
 * zero.
 */
package app.welritra;


import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity;
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeeOlderClickHandler extends Lambda implements Function0 {

    public final WelriTraActivity activity;

    public SeeOlderClickHandler(WelriTraActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        WelriTraViewModel model = activity.getViewModel();
        WelriTraActionsKt.onSeeOlderClick(model);
        return Unit.INSTANCE;
    }

}

/*
 * Function1 callback that takes an AffirmationItem and forwards it, together with the activity's
 * current view model, to WelriTraActionsKt.onUnlikeClick, returning Unit.
 */
package app.welritra;

import app.helpers.AffirmationMapper;
import app.welritra.AffirmationListItem.AffirmationItem;

import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity;
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class UnlikeClickHandler extends Lambda implements Function1 {

    public final WelriTraActivity activity;

    public UnlikeClickHandler(WelriTraActivity activity) {
        // Arity 1 matches the single AffirmationItem argument that invoke expects.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be an AffirmationItem; anything else throws ClassCastException.
        AffirmationItem item = (AffirmationItem) p1;
        WelriTraViewModel model = activity.getViewModel();
        WelriTraActionsKt.onUnlikeClick(model, item);
        return Unit.INSTANCE;
    }
}

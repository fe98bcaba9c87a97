/*
 * Function1 callback that takes an AffirmationItem and forwards it, together with the activity's
 * view model, to WelriTraActionsKt.onLikeClick. The view model is fetched on each call rather than
 * stored, and the callback returns Unit.
 */
package app.welritra;

import app.helpers.AffirmationMapper;
import app.welritra.AffirmationListItem.AffirmationItem;

import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity;
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LikeClickHandler extends Lambda implements Function1 {

    public final WelriTraActivity activity;

    @Override
    public Object invoke(Object p1) {
        // The argument must be an AffirmationItem; anything else throws ClassCastException.
        AffirmationItem item = (AffirmationItem) p1;
        WelriTraViewModel model = activity.getViewModel();
        WelriTraActionsKt.onLikeClick(model, item);
        return Unit.INSTANCE;
    }

    public LikeClickHandler(WelriTraActivity activity) {
        super(1);
        this.activity = activity;
    }
}

/*
 * Function that takes a ShareDestination and records an analytics share event for it through the
 * main activity's view model. It walks from the activity to its view model, then to the model's
 * analytics tracker and that tracker's event tracker. It then maps the destination to a fixed
 * label and tracks a ShareEvent carrying that label.
 */
package app.affirmations3;

import app.config.AnalyticsTracker;
import com.cyrirel.manifest.ui.sections.main.MainActivity;
import com.cyrirel.manifest.ui.sections.main.MainViewModel;
import events.ShareEvent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.analytics.EventTracker;

import java.util.Objects;

public final class ShareDestinationHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        ShareDestination shareDestination = (ShareDestination) obj;
        Intrinsics.checkNotNullParameter(shareDestination, "it");
        MainActivity mainActivity = this.activity;
        int tab = MainActivity.DEFAULT_TAB;
        MainViewModel access$getViewModel = mainActivity.getViewModel();
        // Throws NullPointerException if the activity returns no view model, and the tracker check
        // below does the same for a missing tracker.
        Objects.requireNonNull(access$getViewModel);
        Intrinsics.checkNotNullParameter(shareDestination, "shareDestination");
        AnalyticsTracker analyticsTracker = access$getViewModel.analytics;
        Objects.requireNonNull(analyticsTracker);
        Intrinsics.checkNotNullParameter(shareDestination, "destination");
        EventTracker eventTracker = analyticsTracker.analytics;
        Intrinsics.checkNotNullParameter(shareDestination, "<this>");
        String str2;
        // Facebook maps to facebook, Instagram to instagram and Other to other; any other subtype
        // throws NoWhenBranchMatchedException.
        if (shareDestination instanceof ShareDestination.Facebook) {
            str2 = "facebook";
        } else if (shareDestination instanceof ShareDestination.Instagram) {
            str2 = "instagram";
        } else {
            if (!(shareDestination instanceof ShareDestination.Other)) {
                throw new NoWhenBranchMatchedException();
            }
            str2 = "other";
        }
        eventTracker.trackEvent(new ShareEvent(str2));
        // Returns Unit, the result type that a Kotlin Function1 with no value produces.
        return Unit.INSTANCE;
    }

    public ShareDestinationHandler(MainActivity mainActivity) {
        // Declares an arity of 1 to Kotlin's Lambda base, matching the single argument of invoke.
        super(1);
        this.activity = mainActivity;
    }
}

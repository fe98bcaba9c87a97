/*
 * Runs Hilt injection for the subscription activity the first time its context becomes available.
 */
package app.purchase.flow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity;

/**
 * Injects the activity once, when its context becomes available
 */
public class SubscriptionActivityInjector implements OnContextAvailableListener {

    public final SubscriptionActivityBase activity;

    public SubscriptionActivityInjector(SubscriptionActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later context callback skips injection; the
        // casts throw ClassCastException if the component or the activity has another type.
        if (!activity.injected) {
            activity.injected = true;

            ((SubscriptionActivityInjection) activity.generatedComponent())
                    .injectActivity((SubscriptionActivity) activity);
        }
    }

}

package app.purchase.flow;

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity;

/**
 * Injects the dependencies of the subscription activity
 */
public interface SubscriptionActivityInjection {
    void injectActivity(SubscriptionActivity activity);

}

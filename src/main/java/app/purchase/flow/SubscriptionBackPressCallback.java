/*
 * Handles back presses on the subscription screen by asking the activity's view model to close, in
 * place of the default back action.
 */
package app.purchase.flow;

import androidx.activity.OnBackPressedCallback;

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity;
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel;

import java.util.Objects;

/**
 * Implement the behaviour on the back press
 */
public final class SubscriptionBackPressCallback extends OnBackPressedCallback {

    public final SubscriptionActivity activity;

    public SubscriptionBackPressCallback(SubscriptionActivity activity) {
        // Passing true enables the callback from the start, so it intercepts back presses as soon
        // as it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        SubscriptionActivity activity = this.activity;

        int state2 = SubscriptionActivity.DEFAULT_STATE;
        {
            SubscriptionViewModel model = activity.getViewModel();
            Objects.requireNonNull(model);
            model.close();
        }
    }
}

/*
 * Handles clicks on the subscription screen, choosing the behaviour from the action index given at
 * construction. Indices 0 and 3 launch close and restore coroutines in the view model's scope.
 * Indices 1 and 2 select an option, start a purchase and record the plan in the view model's saved
 * state. Any other index buys whichever plan the current option selection implies.
 */
package app.purchase.flow;

import android.view.View;

import app.subscription2.Product;

import com.cyrirel.manifest.R;
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity;
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel;

import coroutines.CoroutineBuilders;

import databinding.SubscriptionBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.ViewModelScopes;

/**
 * Click listener for the subscription screen; the action index selects what a click does
 */
public final class SubscriptionClickListener implements View.OnClickListener {

    /**
     * The index is fixed per listener; values outside 0 to 3 fall into the default branch, so a
     * new index without its own case would trigger a purchase.
     */
    public final int action;
    public final SubscriptionActivity activity;


    public SubscriptionClickListener(SubscriptionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SubscriptionActivity activity = this.activity;

                int state = SubscriptionActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SubscriptionViewModel model = activity.getViewModel();
                Objects.requireNonNull(model);
                // Hands the close work to a coroutine launched in the view model's scope instead
                // of running it inside this call.
                CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(model),
                        null, 0, new CloseClickJob(model, null), 3, null);
                break;
            }
            case 1: {
                SubscriptionActivity activity = this.activity;

                int state = SubscriptionActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Marks the week option as selected before buying, then stores the same plan
                // object in savedStateHandle after buyItem, so the UI, the purchase and the saved
                // state agree.
                activity.updateSelection(R.id.week);
                Product.SubscriptionPlan.MonthlyOfferPlan plan = Product.SubscriptionPlan.MonthlyOfferPlan.INSTANCE;
                activity.buyItem(plan);
                SubscriptionViewModel model = activity.getViewModel();
                Objects.requireNonNull(model);
                model.savedStateHandle.setValue(plan);
                break;
            }
            case 2: {
                SubscriptionActivity activity = this.activity;

                int state = SubscriptionActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateSelection(R.id.lifetime);
                Product.LifetimePlan.LifetimePlanOneTime plan = Product.LifetimePlan.LifetimePlanOneTime.INSTANCE;
                activity.buyItem(plan);
                SubscriptionViewModel model = activity.getViewModel();
                Objects.requireNonNull(model);
                model.savedStateHandle.setValue(plan);
                break;
            }
            case 3: {
                SubscriptionActivity activity = this.activity;

                int state = SubscriptionActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SubscriptionViewModel model = activity.getViewModel();
                Objects.requireNonNull(model);
                // Restore follows the same pattern as close, launching RestoreClickCoroutine in
                // the view model's scope.
                CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(model), null, 0, new RestoreClickCoroutine(model, null), 3, null);
                break;
            }
            default:
                SubscriptionActivity activity = this.activity;

                int state = SubscriptionActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SubscriptionBinding binding = activity.binding;
                if (binding == null) {
                    // This call throws when binding has not been assigned yet, so the following
                    // throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Picks the plan from the week option's selection. When it is selected,
                // MonthlyOfferPlan is bought; otherwise, including when no option is selected,
                // LifetimePlanOneTime is bought. For example, action 4 with the lifetime option
                // highlighted buys the lifetime plan.
                if (binding.weekOption.getRoot().isSelected()) {
                    Product.SubscriptionPlan.MonthlyOfferPlan plan = Product.SubscriptionPlan.MonthlyOfferPlan.INSTANCE;
                    activity.buyItem(plan);
                    SubscriptionViewModel model = activity.getViewModel();
                    Objects.requireNonNull(model);
                    model.savedStateHandle.setValue(plan);
                } else {
                    Product.LifetimePlan.LifetimePlanOneTime plan = Product.LifetimePlan.LifetimePlanOneTime.INSTANCE;
                    activity.buyItem(plan);
                    SubscriptionViewModel model = activity.getViewModel();
                    Objects.requireNonNull(model);
                    model.savedStateHandle.setValue(plan);
                }
        }
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.manifest.R;

/** View binding of item_subscription_plan.xml (a plan card of the paywall). */
public final class ItemSubscriptionPlanBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View border;
    public final View card;
    public final ImageView ivCheck;

    private ItemSubscriptionPlanBinding(FrameLayout rootView, View border, View card, ImageView ivCheck) {
        this.rootView = rootView;
        this.border = border;
        this.card = card;
        this.ivCheck = ivCheck;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSubscriptionPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSubscriptionPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSubscriptionPlanBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }
            id = R.id.card;
            View card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }
            return new ItemSubscriptionPlanBinding((FrameLayout) rootView, border, card, ivCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

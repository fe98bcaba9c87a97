package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.manifest.R;
import com.cyrirel.panda.sdk.databinding.PandaLoadingFullScreenBinding;

/** View binding of activity_subscription.xml (the paywall). */
public final class ActivitySubscriptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnClose;
    public final Button btnContinue;
    public final TextView btnRestore;
    public final LinearLayout content;
    public final ItemSubscriptionPlanBinding lifetime;
    public final LinearLayout llPerks;
    public final PandaLoadingFullScreenBinding loading;
    public final View restoreGuide;
    public final View statusHolder;
    public final ItemSubscriptionPlanBinding week;

    private ActivitySubscriptionBinding(ConstraintLayout rootView, ImageView btnClose, Button btnContinue,
            TextView btnRestore, LinearLayout content, ItemSubscriptionPlanBinding lifetime, LinearLayout llPerks,
            PandaLoadingFullScreenBinding loading, View restoreGuide, View statusHolder,
            ItemSubscriptionPlanBinding week) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnRestore = btnRestore;
        this.content = content;
        this.lifetime = lifetime;
        this.llPerks = llPerks;
        this.loading = loading;
        this.restoreGuide = restoreGuide;
        this.statusHolder = statusHolder;
        this.week = week;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySubscriptionBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.btnRestore;
            TextView btnRestore = ViewBindings.findChildViewById(rootView, id);
            if (btnRestore == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.lifetime;
            View lifetime = ViewBindings.findChildViewById(rootView, id);
            if (lifetime == null) {
                break missingId;
            }
            ItemSubscriptionPlanBinding binding_lifetime = ItemSubscriptionPlanBinding.bind(lifetime);
            id = R.id.llPerks;
            LinearLayout llPerks = ViewBindings.findChildViewById(rootView, id);
            if (llPerks == null) {
                break missingId;
            }
            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            PandaLoadingFullScreenBinding binding_loading = PandaLoadingFullScreenBinding.bind(loading);
            id = R.id.restoreGuide;
            View restoreGuide = ViewBindings.findChildViewById(rootView, id);
            if (restoreGuide == null) {
                break missingId;
            }
            id = R.id.statusHolder;
            View statusHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusHolder == null) {
                break missingId;
            }
            id = R.id.week;
            View week = ViewBindings.findChildViewById(rootView, id);
            if (week == null) {
                break missingId;
            }
            ItemSubscriptionPlanBinding binding_week = ItemSubscriptionPlanBinding.bind(week);
            return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnClose, btnContinue, btnRestore,
                    content, binding_lifetime, llPerks, binding_loading, restoreGuide, statusHolder, binding_week);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

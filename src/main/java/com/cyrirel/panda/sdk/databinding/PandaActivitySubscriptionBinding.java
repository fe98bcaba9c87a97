/*
 * Binds the panda_activity_subscription layout, a LinearLayout root holding one
 * FragmentContainerView, to typed fields. inflate creates the view tree, and bind looks up the
 * container and fails with a message naming the missing id.
 */
package com.cyrirel.panda.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.cyrirel.panda.sdk.R;

public final class PandaActivitySubscriptionBinding {
    /**
     * The root view of the layout
     */
    private final LinearLayout rootView;

    /**
     * Fragment container
     */
    public final FragmentContainerView container;

    private PandaActivitySubscriptionBinding(LinearLayout rootView,
                                             FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    public View getRoot() {
        return getRootView();
    }

    public static PandaActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PandaActivitySubscriptionBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToRoot) {
        // Inflates with attach set to false, so parent only supplies layout params, then adds the
        // view itself when asked; attachToRoot true therefore needs a non-null parent.
        View view = inflater.inflate(R.layout.panda_activity_subscription, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PandaActivitySubscriptionBinding bind(View rootView) {
        int id;
        // The labeled block exits early when a lookup fails, leaving id set to the id that was not
        // found; that id is turned into its resource name for the exception.
        missingId:
        {
            id = R.id.container;
            FragmentContainerView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new PandaActivitySubscriptionBinding((LinearLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}

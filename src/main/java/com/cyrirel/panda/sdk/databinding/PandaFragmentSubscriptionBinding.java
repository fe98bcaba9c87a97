/*
 * Binds the panda_fragment_subscription layout, a FrameLayout root with an included loading view
 * and a WebView. bind looks both up in order and nests a PandaLoadingFullScreenBinding for the
 * loading view, so callers reach the loading layout's root and the WebView through one object.
 */
package com.cyrirel.panda.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.cyrirel.panda.sdk.R;

public final class PandaFragmentSubscriptionBinding {
    /**
     * The root view of the layout
     */
    private final FrameLayout rootView;

    /**
     * Included internal loading view
     */
    public final PandaLoadingFullScreenBinding loading;

    /**
     * Sdk web view
     */
    public final WebView webView;

    private PandaFragmentSubscriptionBinding(FrameLayout rootView,
                                             PandaLoadingFullScreenBinding loading, WebView webView) {
        this.rootView = rootView;
        this.loading = loading;
        this.webView = webView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static PandaFragmentSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PandaFragmentSubscriptionBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToRoot) {
        // Parent only supplies layout params here; the view is added by hand when attachToRoot is
        // true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.panda_fragment_subscription, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PandaFragmentSubscriptionBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so after a break it holds the one that failed;
            // loading is checked before webView.
            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            // The delegated bind casts the included view to FrameLayout and throws if it is of
            // another type.
            PandaLoadingFullScreenBinding binding_loading = PandaLoadingFullScreenBinding.bind(loading);

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new PandaFragmentSubscriptionBinding((FrameLayout) rootView, binding_loading,
                    webView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FrameLayout getRootView() {
        return rootView;
    }
}

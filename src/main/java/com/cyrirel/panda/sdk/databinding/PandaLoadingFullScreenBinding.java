/*
 * Wraps the panda_loading_full_screen layout, whose root is a FrameLayout, in a binding object; no
 * child views are looked up.
 */
package com.cyrirel.panda.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrirel.panda.sdk.R;

import java.util.Objects;

public final class PandaLoadingFullScreenBinding {
    /**
     * The root view of the layout
     */
    private final FrameLayout rootView;

    private PandaLoadingFullScreenBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static PandaLoadingFullScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PandaLoadingFullScreenBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToRoot) {
        // Layout params come from parent, and the view joins parent only when attachToRoot is
        // true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.panda_loading_full_screen, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PandaLoadingFullScreenBinding bind(View rootView) {
        // A null root fails here with the message rootView rather than later; a root that is not a
        // FrameLayout throws ClassCastException on the cast.
        Objects.requireNonNull(rootView, "rootView");

        return new PandaLoadingFullScreenBinding((FrameLayout) rootView);
    }

    public FrameLayout getRootView() {
        return rootView;
    }
}

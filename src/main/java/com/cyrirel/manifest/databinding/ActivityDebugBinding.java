package com.cyrirel.manifest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.manifest.R;
import com.cyrirel.manifest.ui.sections.debug.DebugItemView;

/** View binding of activity_debug.xml (the debug screen). */
public final class ActivityDebugBinding implements ViewBinding {
    private final ScrollView rootView;
    public final Button btnClearPandaAdvId;
    public final Button btnConsume;
    public final DebugItemView conversionData;
    public final DebugItemView fbcFbp;
    public final DebugItemView pandaUser;
    public final DebugItemView server;
    public final DebugItemView subscription;
    public final DebugItemView user;
    public final DebugItemView version;

    private ActivityDebugBinding(ScrollView rootView, Button btnClearPandaAdvId, Button btnConsume, DebugItemView conversionData, DebugItemView fbcFbp, DebugItemView pandaUser, DebugItemView server, DebugItemView subscription, DebugItemView user, DebugItemView version) {
        this.rootView = rootView;
        this.btnClearPandaAdvId = btnClearPandaAdvId;
        this.btnConsume = btnConsume;
        this.conversionData = conversionData;
        this.fbcFbp = fbcFbp;
        this.pandaUser = pandaUser;
        this.server = server;
        this.subscription = subscription;
        this.user = user;
        this.version = version;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDebugBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnClearPandaAdvId;
            Button btnClearPandaAdvId = ViewBindings.findChildViewById(rootView, id);
            if (btnClearPandaAdvId == null) {
                break missingId;
            }
            id = R.id.btnConsume;
            Button btnConsume = ViewBindings.findChildViewById(rootView, id);
            if (btnConsume == null) {
                break missingId;
            }
            id = R.id.conversionData;
            DebugItemView conversionData = ViewBindings.findChildViewById(rootView, id);
            if (conversionData == null) {
                break missingId;
            }
            id = R.id.fbcFbp;
            DebugItemView fbcFbp = ViewBindings.findChildViewById(rootView, id);
            if (fbcFbp == null) {
                break missingId;
            }
            id = R.id.pandaUser;
            DebugItemView pandaUser = ViewBindings.findChildViewById(rootView, id);
            if (pandaUser == null) {
                break missingId;
            }
            id = R.id.server;
            DebugItemView server = ViewBindings.findChildViewById(rootView, id);
            if (server == null) {
                break missingId;
            }
            id = R.id.subscription;
            DebugItemView subscription = ViewBindings.findChildViewById(rootView, id);
            if (subscription == null) {
                break missingId;
            }
            id = R.id.user;
            DebugItemView user = ViewBindings.findChildViewById(rootView, id);
            if (user == null) {
                break missingId;
            }
            id = R.id.version;
            DebugItemView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }
            return new ActivityDebugBinding((ScrollView) rootView, btnClearPandaAdvId, btnConsume, conversionData, fbcFbp, pandaUser, server, subscription, user, version);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

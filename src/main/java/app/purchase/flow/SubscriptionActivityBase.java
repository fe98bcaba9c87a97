package app.purchase.flow;

import androidx.lifecycle.ViewModelProvider;

import base.ComponentActivityBase;

import components.GeneratedComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodels.ViewModelFactories;

/**
 * Hilt base of the subscription activity: creates the activity component lazily
 * and injects the activity when its context becomes available
 */
public abstract class SubscriptionActivityBase extends ComponentActivityBase implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SubscriptionActivityBase() {
        addOnContextAvailableListener(new SubscriptionActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Gives the subscription activity its Hilt wiring. The constructor registers an injector that
 * fires when a context appears, and generatedComponent creates the ActivityComponentManager on
 * first use. The injector reads and sets the injected flag kept here. The default view-model
 * factory is wrapped by Hilt's activity factory around the one from super.
 */
package app.purchase.flow;

import androidx.lifecycle.ViewModelProvider;

import app.base.ComponentActivityBase;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of the subscription activity: creates the activity component lazily
 * and injects the activity when its context becomes available
 */
public abstract class SubscriptionActivityBase extends ComponentActivityBase implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SubscriptionActivityBase() {
        addOnContextAvailableListener(new SubscriptionActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, while the
        // second check under componentLock stops two threads from each creating a manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

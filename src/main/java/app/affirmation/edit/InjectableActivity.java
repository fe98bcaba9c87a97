/*
 * Base activity that creates its dependency-injection component manager lazily. Its constructor
 * registers a listener so that injection runs when a context first becomes available, and the
 * injected flag, read and set by that listener, stops repeat injection. It also wraps the default
 * ViewModel factory so the component can supply view models.
 */
package app.affirmation.edit;

import androidx.lifecycle.ViewModelProvider;

import app.base.ComponentActivityBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends ComponentActivityBase implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            // Checking for null again inside the lock stops two threads that both saw null from
            // each creating a manager, and volatile makes the assigned reference visible to other
            // threads.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base activity that creates its dependency component lazily and injects itself once. The
 * constructor registers an ActivityInjectionListener, which calls generatedComponent when the
 * context is available. generatedComponent builds the ActivityComponentManager once under
 * componentLock, and view models are created through a factory wrapped by
 * DefaultViewModelFactories.
 */
package ui.pickcategories;

import androidx.lifecycle.ViewModelProvider;

import app.base.ComponentActivityBase;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedComponentActivity extends ComponentActivityBase implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ActivityInjectionListener sets this flag, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked creation. volatile makes the manager visible to other threads
        // once it is written, and the second check inside the lock stops two threads from each
        // building one.
        if (this.componentManager == null) {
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

/*
 * Base activity that wires Hilt into its subclass. Its constructor registers an
 * ActivityContextListener, so injection runs once the context is available. It lazily creates a
 * single ActivityComponentManager and wraps the default ViewModel factory with Hilt's activity
 * factory.
 */
package app.welritra;

import androidx.lifecycle.ViewModelProvider;

import app.base.ComponentActivityBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends ComponentActivityBase implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by ActivityContextListener so that injection happens only once.
     */
    public boolean injected = false;

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads see a fully built manager
        // without taking the lock once it exists, and the second check stops two threads from each
        // creating one.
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

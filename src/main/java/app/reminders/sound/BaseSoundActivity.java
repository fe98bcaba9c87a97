/*
 * Activity base that creates its Hilt activity component on first request. A SoundActivityInjector
 * registered in the constructor requests injection as soon as a context is available. The injected
 * flag, which that listener sets, limits injection to once per activity.
 */
package app.reminders.sound;

import androidx.lifecycle.ViewModelProvider;

import app.base.ComponentActivityBase;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSoundActivity extends ComponentActivityBase implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager = null;
    public boolean injected = false;
    public BaseSoundActivity(){
        addOnContextAvailableListener(new SoundActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock with a volatile field, so concurrent first calls
        // build only one manager.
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
    @androidx.annotation.NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models come from the component and others
        // fall back to super's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}

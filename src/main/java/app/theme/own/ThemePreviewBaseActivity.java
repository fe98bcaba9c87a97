/*
 * Base activity that gives the theme preview screen a lazily created Hilt component. It registers
 * one-time injection for when its context is ready and routes view model creation through Hilt's
 * default factories.
 */
package app.theme.own;

import androidx.lifecycle.ViewModelProvider;

import app.base.ComponentActivityBase;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ThemePreviewBaseActivity extends ComponentActivityBase implements GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ThemePreviewBaseActivity() {
        // Registered in the constructor so injection runs when the activity first receives its
        // context.
        addOnContextAvailableListener(new OwnThemePreviewListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the component manager at most once,
        // even when several threads ask at the same time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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

package app.theme.own;

import androidx.lifecycle.j0_2;

import baseui.ComponentActivityBase;

import hiltsupport.GeneratedComponentOwner;

import hiltviewmodel.DefaultFactories;

public abstract class ThemePreviewBaseActivity extends ComponentActivityBase implements GeneratedComponentOwner {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ThemePreviewBaseActivity() {
        addOnContextAvailableListener(new OwnThemePreviewListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public j0_2.b_2 getDefaultViewModelProviderFactory() {
        return DefaultFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}

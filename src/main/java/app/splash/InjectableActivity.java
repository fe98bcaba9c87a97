package app.splash;

import androidx.lifecycle.ViewModelProvider;

import app.base.ComponentActivityBase;

import ue.b_2;

public abstract class InjectableActivity extends ComponentActivityBase implements b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new SplashInjector(this));
    }

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return se.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}

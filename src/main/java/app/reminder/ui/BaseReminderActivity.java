package app.reminder.ui;

import androidx.lifecycle.j0_2;
import app.base.ComponentActivityBase;

public abstract class BaseReminderActivity extends ComponentActivityBase implements ue.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseReminderActivity() {
        addOnContextAvailableListener(new HiltInjectListener(this));
    }

    @Override
    public final Object a() {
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
        return se.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}

package app.reminders2;

import androidx.lifecycle.ViewModelProvider;

import base.ComponentActivityBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * A base Activity that lazily creates its component manager and gives access to the generated
 * component.
 */
public abstract class GeneratedComponentActivity extends ComponentActivityBase
    implements ue.b_2 {

  public final Object componentLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public GeneratedComponentActivity() {
    addOnContextAvailableListener(new ActivityInjectionListener(this));
  }

  @Override
  public final Object a() {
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
    return se.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }


}

/*
 * Base activity that registers an ActivityInjectionListener when constructed. Its
 * ActivityComponentManager is created on the first generatedComponent call.
 */
package app.reminders2;

import androidx.lifecycle.ViewModelProvider;

import app.base.ComponentActivityBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A base Activity that lazily creates its component manager and gives access to the generated
 * component.
 */
public abstract class GeneratedComponentActivity extends ComponentActivityBase
    implements GeneratedComponentManager<Object> {

  public final Object componentLock = new Object();

  public volatile ActivityComponentManager componentManager;

  /**
   * Only ActivityInjectionListener sets this flag, so injection runs once per activity instance.
   */
  public boolean injected = false;

  public GeneratedComponentActivity() {
    addOnContextAvailableListener(new ActivityInjectionListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the lock ensures only one thread creates it.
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
    // The superclass factory is handed to DefaultViewModelFactories.getActivityFactory, and its
    // result serves this activity's view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


}

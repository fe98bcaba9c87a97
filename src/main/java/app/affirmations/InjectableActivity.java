package app.affirmations;

import androidx.lifecycle.j0_2;

import app.base.ComponentActivityBase;

public abstract class InjectableActivity extends ComponentActivityBase implements ue.b_2 {
   public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public InjectableActivity() {
      this.addOnContextAvailableListener(new ActivityInjectionListener(this));
   }

   @Override
   public final Object a() {
      // Double-checked lazy creation of the component manager
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
            }
         }
      }

      return this.componentManager.a();
   }

   @Override
   public j0_2.b_2 getDefaultViewModelProviderFactory() {
      return se.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}

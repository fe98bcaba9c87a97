package app.affirmations;

import android.content.Context;

import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsActivity;

public class ActivityInjectionListener implements c.b_2 {
   public final InjectableActivity activity;

   public ActivityInjectionListener(InjectableActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(Context context) {
      InjectableActivity activity = this.activity;
      // Injects only once, on the first available context
      if (!activity.injected) {
         activity.injected = true;
         ((ActivityInjector) activity.a()).injectActivity((OwnAffirmationsActivity) activity);
      }

   }
}

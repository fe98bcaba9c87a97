/*
 * Runs member injection for an activity the first time its context becomes available. It casts the
 * activity's generated component to ActivityInjector and passes in the activity, cast to
 * OwnAffirmationsActivity. The activity's injected flag is the only state shared with
 * InjectableActivity.
 */
package app.affirmations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {
   public final InjectableActivity activity;

   public ActivityInjectionListener(InjectableActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      InjectableActivity activity = this.activity;
      // Injects only once, on the first available context
      if (!activity.injected) {
         // The flag is raised before injecting, so a second context callback on the same activity
         // finds it set and does nothing.
         activity.injected = true;
         ((ActivityInjector) activity.generatedComponent()).injectActivity((OwnAffirmationsActivity) activity);
      }

   }
}

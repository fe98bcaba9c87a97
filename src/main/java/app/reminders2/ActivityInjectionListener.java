/*
 * The listener is registered by the GeneratedComponentActivity constructor. It sets the activity's
 * injected flag before injecting, so any later context callback skips injection.
 */
package app.reminders2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;

/**
 * Injects the activity the first time its {@code Context} becomes available.
 */

public class ActivityInjectionListener implements OnContextAvailableListener {

  public final GeneratedComponentActivity activity;

  public ActivityInjectionListener(GeneratedComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      // Both casts require the generated component to implement RemindersActivityInjector and the
      // activity to be a RemindersActivity, or they throw ClassCastException.
      RemindersActivityInjector injector =
              (RemindersActivityInjector) activity.generatedComponent();
      injector.inject((RemindersActivity) activity);
    }
  }
}

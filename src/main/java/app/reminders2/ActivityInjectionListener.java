package app.reminders2;

import android.content.Context;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;

/**
 * Injects the activity the first time its {@code Context} becomes available.
 */

public class ActivityInjectionListener implements c.b_2 {

  public final GeneratedComponentActivity activity;

  public ActivityInjectionListener(GeneratedComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      RemindersActivityInjector injector =
              (RemindersActivityInjector) activity.a();
      injector.inject((RemindersActivity) activity);
    }
  }
}

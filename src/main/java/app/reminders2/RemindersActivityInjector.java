/*
 * Injection entry point that the activity's generated component is cast to for member injection.
 */
package app.reminders2;

import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;

public interface RemindersActivityInjector {
  void inject(RemindersActivity remindersActivity);
}

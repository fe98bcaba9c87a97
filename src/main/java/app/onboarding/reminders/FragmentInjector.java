/*
 * Component contract that HiltFragmentBase casts its generated component to, to inject an
 * OnbReminderFragment.
 */
package app.onboarding.reminders;

import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbReminderFragment;

public interface FragmentInjector {

  void injectFragment(OnbReminderFragment fragment);
}

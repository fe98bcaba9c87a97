/*
 * Injection entry point that the activity's component is cast to when a WelriTraActivity is
 * injected.
 */
package app.welritra;

import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity;

public interface ActivityInjector {
    void inject(WelriTraActivity activity);
}

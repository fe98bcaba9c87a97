/*
 * Inject hook that the generated component is cast to, so it can fill a ThemesActivity's members.
 */
package app.themes;

import com.cyrirel.manifest.ui.sections.themes.ThemesActivity;

public interface ThemesActivityInjector {

    void inject(ThemesActivity activity);
}

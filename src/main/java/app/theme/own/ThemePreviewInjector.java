/*
 * Injection entry point that supplies dependencies to an OwnThemePreviewActivity.
 */
package app.theme.own;

import com.cyrirel.manifest.ui.sections.themes.own.OwnThemePreviewActivity;

public interface ThemePreviewInjector {

    void injectActivity(OwnThemePreviewActivity activity);
}

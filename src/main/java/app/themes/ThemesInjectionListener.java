/*
 * Hooks Hilt injection into the activity's context-available callback, so a ThemesActivity has its
 * members injected as soon as a context exists.
 */
package app.themes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.themes.ThemesActivity;

public class ThemesInjectionListener implements OnContextAvailableListener {
    public final ThemesActivityBase activity;

    public ThemesInjectionListener(ThemesActivityBase activity) {
        this.activity = activity;
    }

    // Injects the activity only the first time a context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is raised before injecting, so a repeated callback during injection does
            // not inject twice. The cast requires the activity to be a ThemesActivity.
            activity.injected = true;
            ((ThemesActivityInjector) activity.generatedComponent()).inject((ThemesActivity) activity);
        }
    }
}

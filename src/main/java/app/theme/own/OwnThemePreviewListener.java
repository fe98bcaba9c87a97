/*
 * Injects the own-theme preview activity's dependencies once, when its context becomes available.
 * The injected flag blocks a second injection, and the owner must be an OwnThemePreviewActivity
 * for the cast to succeed.
 */
package app.theme.own;

import android.content.Context;

import com.cyrirel.manifest.ui.sections.themes.own.OwnThemePreviewActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class OwnThemePreviewListener implements OnContextAvailableListener {
    public final ThemePreviewBaseActivity owner;

    public OwnThemePreviewListener(ThemePreviewBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        ThemePreviewBaseActivity activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            ((ThemePreviewInjector) activity.generatedComponent()).injectActivity((OwnThemePreviewActivity) activity);
        }
    }
}

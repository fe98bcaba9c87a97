package app.theme.own;

import android.content.Context;

import com.cyrirel.manifest.ui.sections.themes.own.OwnThemePreviewActivity;

import contextaware.ContextReadyListener;

public class OwnThemePreviewListener implements ContextReadyListener {
    public final ThemePreviewBaseActivity owner;

    public OwnThemePreviewListener(ThemePreviewBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextReady(Context context) {
        ThemePreviewBaseActivity activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            ((ThemePreviewInjector) activity.generatedComponent()).injectActivity((OwnThemePreviewActivity) activity);
        }
    }
}

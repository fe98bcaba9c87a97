package app.theme.own;

import android.view.View;

import app.helpers.ViewModelScopes;

import com.cyrirel.manifest.ui.sections.themes.own.OwnThemePreviewActivity;
import com.cyrirel.manifest.ui.sections.themes.own.OwnThemeViewModel;

import coroutinebuilders.CoroutineLaunch;

/**
 * Action 0 closes the preview; any other action launches the view model's coroutine.
 */
public final class ThemePreviewClickListener implements View.OnClickListener {

    public final OwnThemePreviewActivity activity;

    public final int action;

    public ThemePreviewClickListener(OwnThemePreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                OwnThemePreviewActivity screen = activity;
                screen.finish();
                break;
            default:
                OwnThemePreviewActivity owner = activity;
                OwnThemeViewModel ownThemeViewModel = owner.getViewModel();
                CoroutineLaunch.launch(ViewModelScopes.scopeOf(ownThemeViewModel),
                    null, 0, new SaveClickCoroutine(ownThemeViewModel, null), 3, null);
        }
    }
}

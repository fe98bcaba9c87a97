/*
 * One click listener type serves several buttons on the preview screen, and its action code
 * chooses between closing the screen and launching SaveClickCoroutine on the view model.
 */
package app.theme.own;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.cyrirel.manifest.ui.sections.themes.own.OwnThemePreviewActivity;
import com.cyrirel.manifest.ui.sections.themes.own.OwnThemeViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Action 0 closes the preview; any other action launches the view model's coroutine.
 */
public final class ThemePreviewClickListener implements View.OnClickListener {

    public final OwnThemePreviewActivity activity;

    /**
     * Fixed at construction; only 0 has its own branch, and all other values share the default
     * branch.
     */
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
                // Launched in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared rather than when the activity finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(ownThemeViewModel),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveClickCoroutine(ownThemeViewModel));
        }
    }
}

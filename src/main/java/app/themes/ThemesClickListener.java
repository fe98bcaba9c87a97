/*
 * Click handler for the themes screen whose integer action picks what a click does: close the
 * activity, or start the unlock flow through ThemesClicksKt.launchUnlockClick on the view model.
 */
package app.themes;

import android.view.View;

import com.cyrirel.manifest.ui.sections.themes.ThemesActivity;
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ThemesClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each instance always performs the same action.
     */
    public final int action;
    public final ThemesActivity activity;

    public ThemesClickListener(ThemesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Action 0 closes the activity; any other action launches SubscribeJob.
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                ThemesActivity activity = this.activity;
                // Fails fast if the captured activity is null, before it is used.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                ThemesActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ThemesViewModel vm = activity.getViewModel();
                ThemesClicksKt.launchUnlockClick(vm);
                return;
            }
        }
    }
}

/*
 * One click listener class that serves two actions of WelriTraActivity, chosen by the action code
 * given at construction.
 */
package app.welritra;

import android.view.View;


import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity;
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel;


public final class WelriTraClickListener implements View.OnClickListener {

    public final int action;
    public final WelriTraActivity activity;

    public WelriTraClickListener(WelriTraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 finishes the activity; every other value, not only 1, calls onViewAllClick on
        // the activity's view model.
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                WelriTraViewModel model = activity.getViewModel();
                WelriTraClicksKt.onViewAllClick(model);
        }
    }
}

package app.welritra;

import android.view.View;

import app.helpers.DeviceAuthorizer;

import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity;
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel;

import coroutines.CoroutineLauncher;

public final class WelriTraClickListener implements View.OnClickListener {

    public final int action;
    public final WelriTraActivity activity;

    public WelriTraClickListener(WelriTraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                WelriTraViewModel model = activity.getViewModel();
                CoroutineLauncher.launch(DeviceAuthorizer.scopeOf(model), null, 0, new ButtonActionJob(model, null), 3, null);
        }
    }
}

/*
 * Performs field injection for the activity when its context becomes available, by casting the
 * activity's component to ActivityInjector. The activity must really be a WelriTraActivity, or the
 * cast throws ClassCastException.
 */
package app.welritra;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a later callback does nothing even if injection
        // threw.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent())
                    .inject((WelriTraActivity) activity);
        }
    }
}

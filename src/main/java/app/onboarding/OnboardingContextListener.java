/*
 * Runs Hilt injection for an onboarding activity when its context becomes available, casting the
 * activity's component to the injector and the activity to its concrete type.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.onboarding.OnboardingActivity;

public class OnboardingContextListener implements OnContextAvailableListener {
    public final OnboardingActivityBase activity;

    public OnboardingContextListener(OnboardingActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        OnboardingActivityBase activityBase = this.activity;
        // The flag is set before injecting, so repeated context callbacks inject only once, and
        // the cast throws if the activity is not an OnboardingActivity.
        if (!activityBase.injected) {
            activityBase.injected = true;
            ((OnboardingInjector) activityBase.generatedComponent()).inject((OnboardingActivity) activityBase);
        }
    }
}

/*
 * The contract the generated component meets so an onboarding activity can have its fields
 * injected.
 */
package app.onboarding;

import com.cyrirel.manifest.ui.sections.onboarding.OnboardingActivity;

public interface OnboardingInjector {
    void inject(OnboardingActivity injectedActivity);
}

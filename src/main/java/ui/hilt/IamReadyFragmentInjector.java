/*
 * Component contract that HiltFragment casts to when injecting IamReadyFragment members.
 */
package ui.hilt;

import com.cyrirel.manifest.ui.sections.onboarding.iamready.IamReadyFragment;

public interface IamReadyFragmentInjector {
    void injectIamReadyFragment(IamReadyFragment fragment);
}

/*
 * Gives the ready screen access to the shared onboarding action stream; it adds no behaviour of
 * its own.
 */
package com.cyrirel.manifest.ui.sections.onboarding.iamready

import app.onboarding.OnboardingOption
import kotlinx.coroutines.flow.MutableSharedFlow
import base.BaseViewModel

class IamReadyViewModel(val onboardingActions: MutableSharedFlow<OnboardingOption>) :
    BaseViewModel() {

}

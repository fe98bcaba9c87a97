package ui.iamready

import app.onboarding.OnboardingOption
import com.cyrirel.manifest.ui.sections.onboarding.iamready.IamReadyViewModel

/** The user is ready (and accepts the terms shown): the onboarding goes on to the areas. */
class ReadyAction(private val model: IamReadyViewModel) {
    suspend operator fun invoke() {
        model.onboardingActions.emit(OnboardingOption.Disabled.instance)
    }
}

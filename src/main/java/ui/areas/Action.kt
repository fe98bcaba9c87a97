package ui.areas

import app.onboarding.OnboardingOption
import app.onboarding.OnboardingState
import com.cyrirel.manifest.ui.sections.onboarding.areas.AreasViewModel
import kotlinx.coroutines.flow.first

/** Continue on the areas screen: the chosen areas go into the onboarding state, and the onboarding goes on. */
class Action(private val model: AreasViewModel) {
    suspend operator fun invoke() {
        val chosen = model.affirmations.first().filter { it.selected }.map { it.area }
        model.onboardingState.value = OnboardingState.copy(model.onboardingState.value, chosen, null, 2)
        model.onboardingActions.emit(OnboardingOption.Enabled.instance)
    }
}

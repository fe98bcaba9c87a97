/*
 * Marks onboarding as passed in the user repository and does nothing else.
 */
package com.cyrirel.manifest.ui.sections.onboarding

class UserLoadingCoroutine(private val model: OnboardingViewModel) {
    suspend operator fun invoke() {
        model.userRepository.markOnboardingPassed()
    }
}

/*
 * Calls authorizePanda, syncData, then fetchSubscriptionState on the user repository, each
 * suspending until finished before the next starts.
 */
package com.cyrirel.manifest.ui.sections.onboarding

class OnboardingStepsCoroutine(private val model: OnboardingViewModel) {
    suspend operator fun invoke() {
        model.userRepository.authorizePanda()
        model.userRepository.syncData()
        model.userRepository.fetchSubscriptionState()
    }
}

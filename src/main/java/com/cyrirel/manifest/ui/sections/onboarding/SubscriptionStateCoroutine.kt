/*
 * Suspends and returns the result of userRepository.getSettings unchanged.
 */
package com.cyrirel.manifest.ui.sections.onboarding

class SubscriptionStateCoroutine(private val model: OnboardingViewModel) {
    suspend operator fun invoke() = model.userRepository.getSettings()
}

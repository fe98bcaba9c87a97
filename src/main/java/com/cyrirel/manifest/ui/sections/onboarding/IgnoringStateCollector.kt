/*
 * Accepts each onboarding state a flow emits and discards it without acting.
 */
package com.cyrirel.manifest.ui.sections.onboarding

import kotlinx.coroutines.flow.FlowCollector
import app.onboarding.OnboardingState

class IgnoringStateCollector : FlowCollector<OnboardingState> {
  override suspend fun emit(value: OnboardingState) {
  }
}

/*
 * Holds the selectable area list for onboarding. bind loads every area from the repository and
 * marks as selected those already in the shared onboarding state. toggleArea flips the flag on one
 * item in the latest list. Both publish through a replaying shared flow, so a collector that
 * subscribes late still gets the newest list. Toggling changes only this list, never
 * onboardingState.
 */
package com.cyrirel.manifest.ui.sections.onboarding.areas

import androidx.lifecycle.viewModelScope
import ui.areas.AreaViewModel
import base.BaseViewModel
import categories.AffirmationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.onboarding.AnalyticsHolder
import app.onboarding.OnboardingOption
import app.onboarding.OnboardingState

class AreasViewModel(
  private val affirmationsRepository: AffirmationsRepository,
  val onboardingState: MutableStateFlow<OnboardingState>,
  val onboardingActions: MutableSharedFlow<OnboardingOption>,
  val analytics: AnalyticsHolder
) : BaseViewModel() {

  /**
   * replay = 1 keeps the latest list, and toggleArea reads it back from replayCache.
   */
  private val _affirmations = MutableSharedFlow<List<AreaViewModel>>(replay = 1)
  val affirmations: Flow<List<AreaViewModel>> = _affirmations.asSharedFlow()

  fun bind() {
    viewModelScope.launch {
      val interests = affirmationsRepository.getAreas()
      val state = onboardingState.value
      val models = interests.map { interest ->
        AreaViewModel(interest, interest in state.areas)
      }
      _affirmations.emit(models)
    }
  }

  // Nothing to release when the view goes away.
  fun unbind() {
  }

  fun toggleArea(area: AreaViewModel) {
    viewModelScope.launch {
      // Before bind has emitted, the cache is empty and a tap does nothing.
      val items = _affirmations.replayCache.firstOrNull() ?: return@launch
      _affirmations.emit(
        items.map { if (it == area) AreaViewModel(it.area, !it.selected) else it }
      )
    }
  }
}

package com.cyrirel.manifest.ui.sections.onboarding

import analytics.events.GenAppLaunchEvent
import analytics.events.GenSelectGoalsEvent
import formatting.analyticsLocalTimeFormatter
import helpers.describeItems
import helpers.isSubscribed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.onboarding.OnboardingOption
import app.onboarding.OnboardingStep
import tracking.ScheduleSetEvent
import tracking.SubscriptionStatusEvent

class OnboardingStateCollector(private val viewModel: OnboardingViewModel) :
  FlowCollector<OnboardingOption> {

  override suspend fun emit(value: OnboardingOption) {
    when (value) {
      OnboardingOption.Disabled -> {
        viewModel.manager.start()
        val firstStepJob = viewModel.scope.launch(SupervisorJob() + Dispatchers.IO) {
          viewModel.prepareFirstStep()
        }
        firstStepJob.join()

        viewModel.analytics.tracker.trackEvent(GenAppLaunchEvent(value = "1"))
        viewModel.steps.emit(OnboardingStep.Start)
        viewModel.scope.launch(SupervisorJob() + Dispatchers.IO) {
          viewModel.onStart()
        }
      }

      OnboardingOption.Enabled -> {
        viewModel.steps.emit(OnboardingStep.Finish)
        val state = viewModel.state.first()
        val data = state.areas.describeItems()
        viewModel.analytics.tracker.trackEvent(
          GenSelectGoalsEvent("onboarding", data)
        )
      }

      OnboardingOption.Pending -> {
        val subscriptionState = withContext(Dispatchers.IO) {
          viewModel.fetchSubscriptionState()
        }
        val isSubscribed = subscriptionState.isSubscribed()
        val state = viewModel.state.value
        val scheduleState = state.scheduleState
        viewModel.analytics.tracker.trackEvent(
          ScheduleSetEvent(
            scheduleState.count.toString(),
            scheduleState.start.format(analyticsLocalTimeFormatter),
            scheduleState.end.format(analyticsLocalTimeFormatter)
          )
        )
        withContext(Dispatchers.IO) { viewModel.applyScheduleState(isSubscribed, state) }

        withContext(Dispatchers.IO) {
          viewModel.applyPendingSubscription(
            isSubscribed = isSubscribed,
            state = state
          )
        }

        if (isSubscribed) {
          val subscriptions = subscriptionState.subscriptions
          val productId =
            (subscriptions.android + subscriptions.ios + subscriptions.web).map { it.productId }.firstOrNull()
          viewModel.analytics.tracker.trackEvent(
            SubscriptionStatusEvent(
              subscriptionState = productId
                ?: "none"
            )
          )
          viewModel.steps.emit(OnboardingStep.Middle)
        } else {
          viewModel.steps.emit(OnboardingStep.Skipped)
        }
      }

      else -> {
      }
    }
  }
}

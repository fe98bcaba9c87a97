/*
 * Drives the onboarding flow from each option it collects: it runs view model setup work, sends
 * analytics events and pushes the next step into the view model's steps flow. The Disabled branch
 * waits for first-step preparation to finish, reports the launch and announces the start step,
 * then starts onStart without waiting for it. The Enabled branch moves to the finish step and
 * reports the areas in the current state. The Pending branch fetches the subscription state,
 * records the reminder schedule, applies the subscription and then the schedule, and picks the
 * middle or skipped step by subscription. Any other option is ignored.
 */
package com.cyrirel.manifest.ui.sections.onboarding

import analytics.events.GenAppLaunchEvent
import analytics.events.GenSelectGoalsEvent
import app.time.TimeFormats.timeFormatter as analyticsLocalTimeFormatter
import app.helpers.describeItems
import app.helpers.TimeFormatter.Companion.isSubscribed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.onboarding.OnboardingOption
import app.onboarding.OnboardingStep
import app.onboarding.events.OnbSetupRemindersEvent as ScheduleSetEvent
import app.onboarding.events.OnbCompletedEvent as SubscriptionStatusEvent

class OnboardingStateCollector(private val viewModel: OnboardingViewModel) :
  FlowCollector<OnboardingOption> {

  override suspend fun emit(value: OnboardingOption) {
    when (value) {
      is OnboardingOption.Disabled -> {
        // The new SupervisorJob becomes this coroutine's parent, so the work is not a child of the
        // scope's own job.
        val firstStepJob = viewModel.scope.launch(SupervisorJob() + Dispatchers.IO) {
          viewModel.prepareFirstStep()
        }
        // join suspends until preparation ends, so the launch event and the start step only go out
        // after it.
        firstStepJob.join()

        viewModel.analytics.tracker.trackEvent(GenAppLaunchEvent("1"))
        viewModel.steps.emit(OnboardingStep.Start.instance)
        // Not joined: onStart keeps running in the background after emit returns.
        viewModel.scope.launch(SupervisorJob() + Dispatchers.IO) {
          viewModel.onStart()
        }
      }

      is OnboardingOption.Enabled -> {
        viewModel.steps.emit(OnboardingStep.Finish.instance)
        val state = viewModel.state.first()
        val data = state.areas.describeItems()
        viewModel.analytics.tracker.trackEvent(
          GenSelectGoalsEvent("onboarding", data)
        )
      }

      is OnboardingOption.Pending -> {
        val subscriptionState = withContext(Dispatchers.IO) {
          viewModel.fetchSubscriptionState()
        }
        val isSubscribed = subscriptionState.isSubscribed()
        // One snapshot of the state feeds the schedule event and both apply calls, so they all see
        // the same values.
        val state = viewModel._state.value
        val scheduleState = state.scheduleState
        viewModel.analytics.tracker.trackEvent(
          ScheduleSetEvent(
            scheduleState.count.toString(),
            scheduleState.start.format(analyticsLocalTimeFormatter),
            scheduleState.end.format(analyticsLocalTimeFormatter)
          )
        )
        // The user (areas, theme) first: the reminder's categories are sorted by the user's areas
        withContext(Dispatchers.IO) {
          viewModel.applyPendingSubscription(
            isSubscribed = isSubscribed,
            state = state
          )
        }

        withContext(Dispatchers.IO) { viewModel.applyScheduleState(isSubscribed, state) }

        if (isSubscribed) {
          val subscriptions = subscriptionState.subscriptions
          val productId =
            (subscriptions.android + subscriptions.ios + subscriptions.web).map { it.productId }.firstOrNull()
          viewModel.analytics.tracker.trackEvent(
            SubscriptionStatusEvent(
              productId
                ?: "none"
            )
          )
          viewModel.steps.emit(OnboardingStep.Middle.instance)
        } else {
          viewModel.steps.emit(OnboardingStep.Skipped.instance)
        }
      }

      else -> {
      }
    }
  }
}

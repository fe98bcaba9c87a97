/*
 * Maps each onboarding step collected from a flow to a screen change. Start and Finish move
 * between fragments in the navigation graph, while Middle and Skipped launch another activity with
 * a custom transition animation. It holds only the NavController and activity it is given and
 * keeps no state between emissions.
 */
package com.cyrirel.manifest.ui.sections.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.affirmations3.LaunchState
import app.onboarding.OnboardingStep
import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.main.MainActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector

// Turns each onboarding step into a navigation action or a switch to another screen
class NavigationEventHandler(private val navController: NavController, private val activity: OnboardingActivity) : FlowCollector<OnboardingStep> {

    /**
     * Runs once for each step the flow emits, on the collecting coroutine.
     */
    override suspend fun emit(value: OnboardingStep) {
        when(value){
            is OnboardingStep.Start -> navController.navigate(ActionOnlyNavDirections(R.id.action_iamReadyFragment_to_areasFragment))
            is OnboardingStep.Finish -> navController.navigate(ActionOnlyNavDirections(R.id.action_areasFragment_to_onbReminderFragment))
            is OnboardingStep.Middle -> {
                val intent = MainActivity.newIntent(activity, LaunchState.FirstLaunchState.INSTANCE)
                activity.startActivity(intent)
                // Called right after startActivity so these animations apply to this switch.
                activity.overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
                // Finishing removes onboarding from the back stack, so Back from the main screen
                // does not return here.
                activity.finish()
            }
            is OnboardingStep.Skipped -> {
                val intent = SubscriptionActivity.createIntent(activity, SubscriptionScreenAction.DismissPaywallAction.instance)
                activity.startActivity(intent)
                // The onboarding activity is not finished here, so leaving the subscription screen
                // returns to onboarding.
                activity.overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
            }
        }
    }

}

/*
 * Opens the subscription screen for each action it receives, passing the action into the intent,
 * and replaces the default transition with slide animations.
 */
package com.cyrirel.manifest.ui.sections.main

import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionLauncher(private val activity: MainActivity) : FlowCollector<SubscriptionScreenAction> {

    override suspend fun emit(value: SubscriptionScreenAction) {

        activity.startActivity(SubscriptionActivity.createIntent(activity, value))
        // Must come after startActivity for it to change this transition.
        activity.overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
    }
}

/*
 * Listens for restore events and, on each one, restarts the app at the main screen in its
 * first-launch state; run returns only when the restore flow completes.
 */
package app.purchase.flow

import android.content.Intent
import app.affirmations3.LaunchState
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.main.MainActivity
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.FlowCollector

object MainNavigationCollectorJob {
    suspend fun run(activity: SubscriptionActivity) {
        activity.viewModel.restoreEvents.collect(MainNavigationCollector(activity))
    }

    private class MainNavigationCollector(private val activity: SubscriptionActivity) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // NEW_TASK together with CLEAR_TASK removes the current task, this subscription screen
            // included, so the main screen becomes the root and Back cannot return here.
            activity.startActivity(MainActivity.newIntent(activity, LaunchState.FirstLaunchState.INSTANCE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            // Applies to the transition just started, so the main screen fades in over the
            // outgoing one.
            activity.overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
        }
    }
}

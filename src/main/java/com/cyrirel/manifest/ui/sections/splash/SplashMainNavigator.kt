/*
 * Collects launch states and, for each one, opens the main activity with the state under the
 * "source" extra. It then finishes the splash screen with a fade-in transition.
 */
package com.cyrirel.manifest.ui.sections.splash

import android.content.Intent
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import app.affirmations3.LaunchState

class SplashMainNavigator(
    private val activity: SplashActivity
) : FlowCollector<LaunchState> {

    override suspend fun emit(value: LaunchState) {
        with(activity) {
            startActivity(
                Intent(
                    activity,
                    MainActivity::class.java
                )
                    .putExtra("source", value)
                    .setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            )
            finish()
            // The transition override applies to the start and finish just made, in place of the
            // default animation.
            overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
        }
    }
}

/*
 * On each Unit signal, starts onboarding in a new task that clears the existing one, so back
 * cannot return to earlier screens, then finishes the splash screen with a fade.
 */
package com.cyrirel.manifest.ui.sections.splash

import android.content.Intent
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.onboarding.OnboardingActivity
import kotlinx.coroutines.flow.FlowCollector

class SplashOnboardingNavigator(
    private val activity: SplashActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(activity) {
            startActivity(
                Intent(activity, OnboardingActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
            overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
        }
    }
}

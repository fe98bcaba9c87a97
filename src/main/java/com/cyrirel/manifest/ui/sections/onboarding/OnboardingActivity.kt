/*
 * Hosts the onboarding flow. On creation it draws edge-to-edge, installs the onboarding navigation
 * graph and, while started, collects the view model's steps into a NavigationEventHandler. The
 * view model is bound only on a fresh creation, not after a configuration change. The analytics
 * controller points at this activity only between onStart and onStop.
 */
package com.cyrirel.manifest.ui.sections.onboarding

import app.analytics3.AnalyticsControllerImpl
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.ActivityOnboardingBinding
import javax.inject.Inject
import app.onboarding.OnboardingActivityBase

class OnboardingActivity : OnboardingActivityBase() {

    private val viewModel: OnboardingViewModel by viewModels()

    @Inject
    lateinit var analyticsController: AnalyticsControllerImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so layouts must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ActivityOnboardingBinding.inflate(LayoutInflater.from(this)).also { binding ->
            setContentView(binding.root)

            val navHostFragment: NavHostFragment = supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

            val navController = navHostFragment.navController

            // The graph is set before steps are collected, so the actions the handler navigates
            // with already exist.
            navController.setGraph(R.xml.onb_nav_graph)

            // Follow the onboarding steps emitted by the view model
            lifecycleScope.launchWhenStarted {
                // Collection pauses while the activity is stopped, so steps are not acted on
                // off-screen.
                viewModel.steps
                        .collect(NavigationEventHandler(navController, this@OnboardingActivity))

            }
            // This is null on a fresh launch. After a configuration change the retained view model
            // is already bound, so bind is skipped.
            if (lastNonConfigurationInstance == null) {
                viewModel.bind()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        analyticsController.activity = this
    }

    override fun onStop() {
        // Cleared before super.onStop so the controller does not keep a stopped activity.
        analyticsController.activity = null
        super.onStop()
    }


    companion object {

        const val NO_STATE = 0
    }


}

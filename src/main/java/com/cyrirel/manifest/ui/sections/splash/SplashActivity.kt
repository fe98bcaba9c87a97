package com.cyrirel.manifest.ui.sections.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.helpers.AppHelpers
import app.init.DeepLinkHandler
import app.splash.InjectableActivity
import app.splash.SplashViewModel
import app.splash.ViewModelFactory
import javax.inject.Inject

class SplashActivity : InjectableActivity() {

    private val viewModel: SplashViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        lifecycleScope.launchWhenStarted {
            viewModel.paywallFlow
                .collect(SplashMainNavigator(this@SplashActivity))
        }
        viewModel.bind()

        with(deepLinkHandler) {
            val launchIntent: Intent = intent
            // Only forward the link when the intent has not already been consumed
            if (!AppHelpers.isIntentConsumed(launchIntent)) {
                launchIntent.dataString?.let { handle(it) }
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}

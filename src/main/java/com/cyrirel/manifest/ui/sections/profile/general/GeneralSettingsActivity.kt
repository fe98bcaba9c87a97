/*
 * Settings screen with links to legal pages, contact and the help center. It collects the view
 * model's settings state to choose the subscription row's text and link. configureView only turns
 * off system window fitting. Closing plays a left-to-right slide.
 */
package com.cyrirel.manifest.ui.sections.profile.general

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.ui.CustomTabsHelper
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.ActivityGeneralSettingsBinding
import com.cyrirel.manifest.ui.common.BaseActivity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.settings.feedback.contactUsClick
import app.settings.feedback.setupContactUs
import com.cyrirel.manifest.ui.common.webview.HelpCenterActivity
import kotlinx.coroutines.launch

class GeneralSettingsActivity : BaseActivity() {

    val viewModel: GeneralSettingsViewModel by viewModels()

    private lateinit var binding: ActivityGeneralSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeneralSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureView()
        configureObservers()
        configureListeners()
        // Logged on each onCreate, including recreation after a configuration change.
        viewModel.analytics.logEvent()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    private fun configureView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    private fun configureObservers() {
        // Collection starts once the activity is created, and each state rebinds the row's text
        // and replaces its previous click listener.
        lifecycleScope.launchWhenCreated {
            viewModel.settings
                .collect {
                    // A user who can manage the subscription gets the management link; anyone else
                    // gets the terms link.
                    if(it.user.canManageSubscription) {
                        binding.tvSubscriptionTerms.text = getString(R.string.subscription_management)
                        binding.tvSubscriptionTerms.setOnClickListener { CustomTabsHelper.openCustomTab(this@GeneralSettingsActivity, "https://brand.example/subscription-management") }
                    } else {
                        binding.tvSubscriptionTerms.text = getString(R.string.subscription_terms)
                        binding.tvSubscriptionTerms.setOnClickListener { CustomTabsHelper.openCustomTab(this@GeneralSettingsActivity, "https://brand.example/subscription-terms") }
                    }
                }
        }
    }

    private fun configureListeners() {
        binding.btnClose.setOnClickListener { finish() }
        binding.tvTerms.setOnClickListener { CustomTabsHelper.openCustomTab(this, getString(R.string.url_terms)) }
        binding.tvPrivacy.setOnClickListener { CustomTabsHelper.openCustomTab(this, getString(R.string.url_privacy)) }
        binding.tvContent.setOnClickListener { CustomTabsHelper.openCustomTab(this, getString(R.string.url_content)) }
        // The click runs in the view model's scope, so it keeps going across configuration
        // changes.
        binding.tvContact.setOnClickListener { viewModel.viewModelScope.launch { contactUsClick(viewModel) } }
        binding.tvHelp.setOnClickListener { startActivity(Intent(this, HelpCenterActivity::class.java)) }
        // setupContactUs is launched once for each activity instance and is suspended while the
        // activity is stopped.
        lifecycleScope.launchWhenStarted {
            setupContactUs(this@GeneralSettingsActivity)
        }
    }
}

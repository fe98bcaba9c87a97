/*
 * Shows a debug screen with build and account details: it inflates and binds the layout, hands the
 * two buttons a DebugClickListener each, and fills the item rows from the view model's events.
 * Each DebugInfo the view model emits rewrites every row's value text. Closing the screen plays a
 * slide-to-bottom animation.
 */
package com.cyrirel.manifest.ui.sections.debug

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.cyrirel.manifest.BuildConfig
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.ActivityDebugBinding
import fenmevik.BaseActivity
import fenmevik.DebugClickListener

class DebugActivity : BaseActivity() {

    /**
     * Resolved lazily from this activity's ViewModelStore, so the same DebugViewModel outlives
     * configuration changes.
     */
    val viewModel: DebugViewModel by ViewModelLazy(
        DebugViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory })

    private lateinit var binding: ActivityDebugBinding

    override fun finish() {
        super.finish()

        // Called after super.finish() so this slide animation replaces the default one for the
        // closing transition.
        overridePendingTransition(R.anim.enter_slide_to_bottom, R.anim.exit_slide_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, so the root keeps no parent layout params until setContentView
        // attaches it.
        val root = LayoutInflater.from(this).inflate(R.layout.activity_debug, null, false)

        binding = ActivityDebugBinding.bind(root)

        setContentView(binding.root)

        binding.btnConsume.setOnClickListener(DebugClickListener(this, DEFAULT_INDEX))
        binding.btnClearPandaAdvId.setOnClickListener(DebugClickListener(this, 1))

        // Collection pauses while the activity is below STARTED; because events replays its last
        // item, a new collector still gets the earlier emit.
        lifecycleScope.launchWhenStarted {
            viewModel.events.collect {
                // For example, name 1.2, code 5 and build type debug give "1.2(5)-debug".
                binding.version.tvValue.text =
                    String.format("%s(%s)-%s", BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, BuildConfig.BUILD_TYPE)
                binding.pandaUser.tvValue.text = it.pandaUserId.toString()
                binding.user.tvValue.text = it.user.toString()
                binding.server.tvValue.text = getString(R.string.api_base_url)
                binding.subscription.tvValue.text = it.subscription.toString()
                binding.conversionData.tvValue.text = it.conversionData.toString()
                // Shows both values on one row, split by " | ".
                binding.fbcFbp.tvValue.text = String.format("%s | %s", it.fbc, it.fbp)
            }
        }
    }


    companion object {

        const val DEFAULT_INDEX = 0
    }
}

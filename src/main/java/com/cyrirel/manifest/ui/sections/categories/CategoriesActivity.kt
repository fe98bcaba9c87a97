/*
 * Shows the categories grid edge to edge and sends clicks to the view model on the view model's
 * own scope. Helper functions read the view model's streams, and each is started under a different
 * lifecycle gate. Closing the screen plays a slide-to-bottom transition.
 */
package com.cyrirel.manifest.ui.sections.categories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.categories.CategoriesAdapter
import app.categories.CategoryItemTouchCallback
import app.categories.InjectableActivity
import app.categories.CategoryItemVm
import app.categories.ExtractLabel
import app.categories.ProcessQueue
import app.categories.buildTouchForwarder
import app.categories.itemClick
import app.categories.observeFinish2
import app.categories.observeFavorites
import app.categories.ProcessIntents
import app.categories.subscribedFromItem
import app.categories.unlockClick
import androidx.lifecycle.viewModelScope
import com.cyrirel.manifest.R
import databinding.ActivityCategoriesBinding
import kotlinx.coroutines.launch

class CategoriesActivity : InjectableActivity() {

    val viewModel: CategoriesViewModel by viewModels()
    lateinit var binding: ActivityCategoriesBinding
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var unlockLauncher: ActivityResultLauncher<Intent>

    /**
     * Every call to finish, the close button included, gets the slide-down animation instead of
     * the default transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.enter_slide_to_bottom,
            R.anim.exit_slide_to_bottom
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content now draws behind the system bars, so the inset listener below has to add the
        // bottom padding by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val inflater = LayoutInflater.from(this)
        binding = ActivityCategoriesBinding.inflate(inflater)
        setContentView(binding.root)

        // Both launchers share one contract instance
        val contract = ActivityResultContracts.StartActivityForResult()

        // Only an OK result reaches the view model. Cancelled or other result codes are ignored.
        resultLauncher = registerForActivityResult(contract) {
            if (it.resultCode == RESULT_OK) {
                viewModel.viewModelScope.launch { viewModel.subscribedFromItem() }
            }
        }

        unlockLauncher = registerForActivityResult(contract) { result ->

        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, windowInsets ->
            val insetsBottom = windowInsets.systemWindowInsetBottom
            // Padding only grows. With padding 0 and a 48px inset the root gets 48. With padding
            // 60 it stays 60, even if the inset later shrinks.
            if ((root.paddingBottom) < insetsBottom) {
                root.updatePadding(bottom = insetsBottom)
            }
            windowInsets
        }

        binding.btnClose.setOnClickListener { finish() }

        binding.tvUnlock.setOnClickListener { viewModel.viewModelScope.launch { viewModel.unlockClick() } }

        val adapter = CategoriesAdapter({
            // The clicked item is cast to CategoryItemVm, so any other item type throws
            // ClassCastException here.
            viewModel.viewModelScope.launch { viewModel.itemClick(it as CategoryItemVm) }
        }, 0)

        binding.categoriesList.itemAnimator = CategoryItemTouchCallback()
        val layoutManager = GridLayoutManager(this, 2)

        binding.categoriesList.layoutManager = layoutManager
        binding.categoriesList.adapter = adapter

        // These blocks suspend while the activity is below STARTED and continue when it returns.
        lifecycleScope.launchWhenStarted { ExtractLabel(this@CategoriesActivity) }
        lifecycleScope.launchWhenStarted { buildTouchForwarder(this@CategoriesActivity, adapter) }

        // These suspend whenever the activity drops below RESUMED.
        lifecycleScope.launchWhenResumed { observeFinish2(this@CategoriesActivity) }
        lifecycleScope.launchWhenResumed { observeFavorites(this@CategoriesActivity) }
        lifecycleScope.launchWhenResumed { ProcessIntents(this@CategoriesActivity) }
        // This plain launch has no state gate. It runs from creation until the lifecycle scope is
        // cancelled on destroy.
        lifecycleScope.launch { ProcessQueue(this@CategoriesActivity) }

        // This runs on every onCreate, so a recreated activity, such as after rotation, tracks
        // another open.
        viewModel.analytics.trackOpen()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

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
import categories.observeAffirmations
import categories.observeFavorites
import categories.observeFinish
import categories.observeLock
import categories.observeSubscription
import categories.observeUnlock
import com.cyrirel.manifest.R
import databinding.ActivityCategoriesBinding
import kotlinx.coroutines.launch

class CategoriesActivity : InjectableActivity() {

    val viewModel: CategoriesViewModel by viewModels()
    lateinit var binding: ActivityCategoriesBinding
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var unlockLauncher: ActivityResultLauncher<Intent>

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.enter_slide_to_bottom,
            R.anim.exit_slide_to_bottom
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        val inflater = LayoutInflater.from(this)
        binding = ActivityCategoriesBinding.inflate(inflater)
        setContentView(binding.root)

        // Both launchers share one contract instance
        val contract = ActivityResultContracts.StartActivityForResult()

        resultLauncher = registerForActivityResult(contract) {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }

        unlockLauncher = registerForActivityResult(contract) { result ->

        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, windowInsets ->
            val insetsBottom = windowInsets.systemWindowInsetBottom
            if ((root.paddingBottom) < insetsBottom) {
                root.updatePadding(bottom = insetsBottom)
            }
            windowInsets
        }

        binding.btnClose.setOnClickListener { finish() }

        binding.tvUnlock.setOnClickListener { viewModel.pendingChannel.tryEmit(Unit) }

        val adapter = CategoriesAdapter {
            viewModel.selectionChannel.tryEmit(it)
        }

        binding.categoriesList.itemAnimator = CategoryItemTouchCallback()
        val layoutManager = GridLayoutManager(this, 2)

        binding.categoriesList.layoutManager = layoutManager
        binding.categoriesList.adapter = adapter

        lifecycleScope.launchWhenStarted { observeUnlock() }
        lifecycleScope.launchWhenStarted { observeLock(adapter) }

        lifecycleScope.launchWhenResumed { observeFinish() }
        lifecycleScope.launchWhenResumed { observeFavorites() }
        lifecycleScope.launchWhenResumed { observeAffirmations() }
        lifecycleScope.launch { observeSubscription() }

        viewModel.analytics.trackOpen()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

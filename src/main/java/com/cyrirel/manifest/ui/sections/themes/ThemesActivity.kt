/*
 * Shows the theme grid and wires it to ThemesViewModel. onCreate binds the views, routes clicks
 * into view model coroutines, and starts collectors that refresh the list, toggle the unlock
 * button, open the subscription screen, finish on subscribe requests and open the image picker.
 * Two launchers bring results back: a picked image opens the own-theme preview, and an OK
 * subscription result calls subscribedFromItem. A scroll listener, attached only while resumed,
 * reports the themes in view.
 */
package com.cyrirel.manifest.ui.sections.themes

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.categories.CategoriesAdapter
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import databinding.ActivityThemesBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.themes.onThemeItemClick
import app.themes.subscribedFromItem
import app.themes.unlockClick
import com.cyrirel.manifest.ui.sections.themes.own.OwnThemePreviewActivity
import app.themes.ThemeItem
import app.themes.ThemeItemAnimator
import app.themes.ThemesActivityBase
import themes.ThemesSelector

class ThemesActivity : ThemesActivityBase() {

    /**
     * Scoped to this activity's ViewModelStore and built by its default factory, so the instance
     * survives configuration changes.
     */
    val viewModel: ThemesViewModel by ViewModelLazy(
        ThemesViewModel::class,
        ThemesViewModelStoreProvider(this),
        ThemesDefaultFactoryProvider(this)
    )

    lateinit var binding: ActivityThemesBinding

    lateinit var pickImageLauncher: ActivityResultLauncher<String>
    lateinit var subscriptionLauncher: ActivityResultLauncher<Intent>

    /**
     * Passes each batch of themes it reports to onThemesShown.
     */
    private val themeSelector = ThemesSelector { themes ->
        viewModel.onThemesShown(themes)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that the slide-to-bottom animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.enter_slide_to_bottom, R.anim.exit_slide_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityThemesBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)
        // Returning the insets unchanged leaves them for child views to handle.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            insets
        }
        binding.btnClose.setOnClickListener {
            finish()
        }
        binding.tvUnlock.setOnClickListener {
            // Runs in viewModelScope, so the click's work is not cancelled with the activity's
            // lifecycle scope.
            viewModel.viewModelScope.launch { viewModel.unlockClick() }
        }
        val adapter = CategoriesAdapter({ theme: ThemeItem ->
            viewModel.viewModelScope.launch { viewModel.onThemeItemClick(theme) }
        }, 5)
        binding.themesList.run {
            itemAnimator = ThemeItemAnimator()
            layoutManager = GridLayoutManager(this@ThemesActivity, 3)
            setAdapter(adapter)
        }
        lifecycleScope.launchWhenStarted {
            // toList gives the adapter a fresh copy of the items.
            viewModel.themeSelection.collect { adapter.submitList(it.items.toList()) }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.themeSelection.collect { state ->
                binding.tvUnlock.isVisible = !state.subscribed
            }
        }
        // Each chosen origin opens the subscription screen through subscriptionLauncher, whose
        // result is handled below.
        lifecycleScope.launchWhenStarted {
            viewModel.chosenTheme.collect {
                subscriptionLauncher.launch(SubscriptionActivity.createIntent(this@ThemesActivity, it))
            }
        }
        // Unlike the other collectors, a plain launch keeps collecting while the activity is
        // stopped, so a subscribe request finishes it even in the background.
        lifecycleScope.launch {
            viewModel.subscribeRequests.collect { finish() }
        }
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted defers this until the activity starts, and by then
            // pickImageLauncher, assigned below, is set.
            viewModel.applyRequests.collect { pickImageLauncher.launch("image/*") }
        }
        viewModel.analytics.logEvent()
        pickImageLauncher = this.registerForActivityResult(ThemesImagePickerContract()) { uri: Uri? ->
            if (uri != null) {
                startActivity(Intent(this, OwnThemePreviewActivity::class.java).putExtra("image", uri.toString()))
            }
        }

        // one contract instance is shared by both registrations below
        val resultActionContract = ActivityResultContracts.StartActivityForResult()
        subscriptionLauncher = this.registerForActivityResult(resultActionContract) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers subscribedFromItem; cancelled or other result codes are
                // ignored.
                viewModel.viewModelScope.launch { viewModel.subscribedFromItem() }
            }
        }
        this.registerForActivityResult(resultActionContract) { }
    }

    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    override fun onPause() {
        // Paired with the add in onResume, so the listener is attached only while the activity is
        // resumed.
        binding.themesList.removeOnScrollListener(this.themeSelector)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.themesList.addOnScrollListener(this.themeSelector)
        // After a 500 ms pause, the visible items are reported once even without scrolling; the
        // block is cancelled if the activity is destroyed first.
        lifecycleScope.launchWhenResumed {
            delay(500)
            themeSelector.collectVisibleItems(binding.themesList)
        }
    }
}

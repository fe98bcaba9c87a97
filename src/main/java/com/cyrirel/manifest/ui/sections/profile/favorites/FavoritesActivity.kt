/*
 * Shows the user's favorites in a vertical list fed by the view model's favorites flow, and sends
 * list actions back to the view model. onCreate inflates the binding, then sets up insets and the
 * list, starts collecting state and wires the back button, in that order, because each later step
 * uses the binding. Each emitted state replaces the adapter's list and switches between the empty
 * view and the list. Leaving the screen through finish or the back button plays a left-to-right
 * slide.
 */
package com.cyrirel.manifest.ui.sections.profile.favorites

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ComponentActivityBase
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.ActivityFavoritesBinding
import com.cyrirel.manifest.ui.common.BaseActivity
import kotlinx.coroutines.flow.collect

class FavoritesActivity : BaseActivity() {

    private val viewModel: FavoritesViewModel by viewModels()

    /**
     * The adapter is built with the activity, before onCreate, so it only holds the callback; it
     * is attached to the RecyclerView later in configureView.
     */
    private val adapter = FavoritesAdapter(::onFavoriteAction)

    private lateinit var binding: ActivityFavoritesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureView()
        configureObservers()
        configureListeners()
        viewModel.analytics.trackOpen()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    private fun configureView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Bottom padding is the default spacing plus the system bar inset, for example 16 + 48 =
        // 64 px; the insets are returned unchanged so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bottom = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
            val defaultPadding = view.resources.getDimensionPixelSize(R.dimen.spacing_default)
            view.updatePadding(bottom = defaultPadding + bottom)
            binding.statusHolder.setStatusHeight(insets)
            insets
        }
        binding.favList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.favList.itemAnimator = FavoritesItemAnimator()
        binding.favList.adapter = adapter
    }

    private fun configureObservers() {
        // Collection pauses while the activity is stopped and resumes on start, so the list is not
        // updated while off screen.
        lifecycleScope.launchWhenStarted {
            viewModel.favorites
                .collect {
                    adapter.submitList(it.items)
                    binding.emptyView.root.isVisible = it.items.isEmpty()
                    binding.favList.isVisible = !it.items.isEmpty()
                }
        }
    }

    private fun configureListeners() {
        binding.btnBack.setOnClickListener {
            // Calling super.finish directly skips the overridden finish, so the transition is
            // applied only once here.
            super.finish()
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        }
    }

    private fun onFavoriteAction(action: FavoriteAction) {
        viewModel.onFavoriteAction(action)
    }

    override fun onDestroy() {
        viewModel
        super.onDestroy()
    }

    companion object {

        private const val EXTRA_SOURCE = "source"

        /**
         * Builds the intent that opens this screen, with the source stored under EXTRA_SOURCE.
         */
        fun createIntent(activity: ComponentActivityBase, source: FavoritesSource): Intent {
            return Intent(activity, FavoritesActivity::class.java).putExtra(EXTRA_SOURCE, source)
        }

    }
}

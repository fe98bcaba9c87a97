/*
 * Shows the user's own affirmations in a list where each can be added, edited, deleted or marked
 * favourite, and reports a screen-view event on open. onCreate builds the view and then collects
 * the view model's state flow. Each new state is passed to the adapter with an extra add row at
 * the end, and the empty view is toggled. The adapter's add and edit callbacks, and both add
 * buttons, all go through openAddAffirmation. That method opens the add screen with a mode and
 * this screen's source, while delete and favourite are passed to the view model.
 */
package com.cyrirel.manifest.ui.sections.profile.own

import databinding.ActivityOwnAffirmationsBinding
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity
import app.welritra.AffirmationListItem
import app.affirmations.AffirmationSource
import app.affirmations.AffirmationSwipeCallback
import app.affirmations.AffirmationsAdapter
import app.affirmations.InjectableActivity
import app.affirmation.edit.AffirmationMode
import app.data.MessageTemplate
import app.analytics.OnboardingAffirmationsEvent
import kotlinx.coroutines.flow.collect
import app.analytics.profile.ProfileViewAddedAffirmationsEvent
import app.base.ComponentActivityBase

class OwnAffirmationsActivity : InjectableActivity() {

    companion object {
        /**
         * Puts the source in the extras under "source", the same key openAddAffirmation uses when
         * it passes the source on.
         */
        fun createIntent(activity: ComponentActivityBase, source: AffirmationSource) =
            Intent(activity, OwnAffirmationsActivity::class.java)
                .putExtra("source", source)
    }

    val viewModel by viewModels<OwnAffirmationsViewModel>()

    /**
     * Read lazily, so the view model is only reached when the add screen first opens, which is
     * after onCreate.
     */
    private val source by lazy { viewModel.source }

    // the adapter takes (add, edit, delete, favourite)
    private val adapter: AffirmationsAdapter = AffirmationsAdapter(
        {
            openAddAffirmation(AffirmationMode.Create.INSTANCE)
        },
        {
            // Edit mode carries only the tapped affirmation's id.
            openAddAffirmation(AffirmationMode.Edit(it.affirmation.id))
        },
        { item ->
            viewModel.deleteAffirmation(item)
        },
        { item ->
            viewModel.toggleFavorite(item)
        }
    )

    lateinit var binding: ActivityOwnAffirmationsBinding

    /**
     * Every create and edit path goes through here; the slide animation must be set right after
     * startActivity to apply to this transition.
     */
    fun openAddAffirmation(mode: AffirmationMode) {
        val intent = Intent(this, AddOwnAffirmationActivity::class.java)
            .putExtra("mode", mode)
            .putExtra("source", source)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw under the system bars; the insets listener below receives the insets
        // for that layout.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityOwnAffirmationsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ApplyInsetsListener(this))
        binding.affirmations.layoutManager = LinearLayoutManager(this)
        binding.affirmations.itemAnimator = AffirmationSwipeCallback()
        binding.affirmations.adapter = adapter
        binding.btnBack.setOnClickListener { finish() }
        binding.btnAdd.setOnClickListener {
            openAddAffirmation(AffirmationMode.Create.INSTANCE)
        }

        binding.emptyView.btnAdd.setOnClickListener { openAddAffirmation(AffirmationMode.Create.INSTANCE) }

        // The flow replays its latest state, so collection starts with the current list; for
        // example, 3 affirmations give 4 rows (add row last) with the empty view hidden, while 0
        // hide the list and top add button and show the empty view with its own add button.
        lifecycleScope.launchWhenCreated {
            viewModel.affirmationsFlow.collect { state ->
                adapter.submitList(state.affirmations + AffirmationListItem.AddAffirmationItem.INSTANCE)
                binding.emptyView.root.isVisible = state.affirmations.isEmpty()
                binding.affirmations.isVisible = state.affirmations.isNotEmpty()
                binding.btnAdd.isVisible = state.affirmations.isNotEmpty()
            }
        }

        // Report the screen view for the place this screen was opened from
        val analytics = viewModel.analytics
        // A ProfileSource gives the profile event; any other source gives the onboarding event.
        val event: MessageTemplate = when (analytics.source) {
            is AffirmationSource.ProfileSource -> ProfileViewAddedAffirmationsEvent.INSTANCE
            else -> OnboardingAffirmationsEvent
        }
        analytics.analytics.track(event)

    }

    /**
     * Every close, including the back button, goes through here, so the exit slide is applied
     * after super.finish().
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onDestroy() {
        viewModel.closeFavoriteAffirmations()
        super.onDestroy()
    }
}

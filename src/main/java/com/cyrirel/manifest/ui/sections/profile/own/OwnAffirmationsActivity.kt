package com.cyrirel.manifest.ui.sections.profile.own

import a3.ReminderItemBinding
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import c4.ApplyInsetsListener
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity
import app.affirmations.AffirmationListItem
import app.affirmations.AffirmationSource
import app.affirmations.AffirmationSwipeCallback
import app.affirmations.AffirmationsAdapter
import app.affirmations.InjectableActivity
import f4.EditMode
import app.data.MessageTemplate
import i2.OnboardingAffirmationsEvent
import kotlinx.coroutines.flow.collect
import app.analytics.profile.ProfileViewAddedAffirmationsEvent
import m3.BaseActivity

class OwnAffirmationsActivity : InjectableActivity() {

    companion object {
        fun createIntent(activity: BaseActivity, source: AffirmationSource) =
            Intent(activity, OwnAffirmationsActivity::class.java)
                .putExtra("source", source)
    }

    private val viewModel by viewModels<OwnAffirmationsViewModel>()

    private val source by lazy { viewModel.source }

    private val adapter: AffirmationsAdapter = AffirmationsAdapter(
        onAddClickListener = {
            openAddAffirmation(EditMode.Add)
        },
        onEditClickListener = {
            openAddAffirmation(EditMode.Edit(it.affirmation.id))
        },
        onToggleFavouriteListener = { item ->
            viewModel.toggleFavorite(item)
        },
        onDeleteClickListener = { item ->
            viewModel.deleteAffirmation(item)
        }
    )

    private lateinit var binding: ReminderItemBinding

    private fun openAddAffirmation(mode: EditMode) {
        val intent = Intent(this, AddOwnAffirmationActivity::class.java)
            .putExtra("mode", mode)
            .putExtra("source", source)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ReminderItemBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ApplyInsetsListener(this))
        binding.affirmations.layoutManager = LinearLayoutManager(this)
        binding.affirmations.itemAnimator = AffirmationSwipeCallback()
        binding.affirmations.adapter = adapter
        binding.btnBack.setOnClickListener { finish() }
        binding.btnAdd.setOnClickListener {
            openAddAffirmation(EditMode.Add)
        }

        binding.emptyView.btnAdd.setOnClickListener { openAddAffirmation(EditMode.Add) }

        lifecycleScope.launchWhenCreated {
            viewModel.affirmationsFlow.collect { state ->
                adapter.submitList(state.affirmations + AffirmationListItem.AddAffirmationItem)
                binding.emptyView.root.isVisible = state.affirmations.isEmpty()
                binding.affirmations.isVisible = state.affirmations.isNotEmpty()
                binding.btnAdd.isVisible = state.affirmations.isNotEmpty()
            }
        }

        // Report the screen view for the place this screen was opened from
        val analytics = viewModel.analytics
        val event: MessageTemplate = when (analytics.source) {
            AffirmationSource.Profile -> ProfileViewAddedAffirmationsEvent
            AffirmationSource.Onboarding -> OnboardingAffirmationsEvent
        }
        analytics.tracker.track(event)

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onDestroy() {
        viewModel.closeFavoriteAffirmations()
        super.onDestroy()
    }
}

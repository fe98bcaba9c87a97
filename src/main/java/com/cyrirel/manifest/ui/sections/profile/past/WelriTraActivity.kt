/*
 * Lists affirmations in a vertical RecyclerView. Each row's like, unlike and see-older actions are
 * passed to the view model. Collected state fills the list and shows the "view all" link only when
 * the subscription is not active. A second collector opens the subscription screen for each action
 * the view model emits. The activity draws edge to edge and slides out to the right when finished.
 */
package com.cyrirel.manifest.ui.sections.profile.past

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityWelriTraBinding
import app.extensions.isActive
import app.welritra.DefaultItemTouchCallback
import app.welritra.InjectableActivity
import app.welritra.AffirmationsAdapter
import app.welritra.onLikeClick
import app.welritra.onUnlikeClick
import app.welritra.onSeeOlderClick
import app.welritra.trackScreenView
import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WelriTraActivity : InjectableActivity() {
    val viewModel by viewModels<WelriTraViewModel>()
    private lateinit var binding: ActivityWelriTraBinding
    private lateinit var adapter: AffirmationsAdapter

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content extend under the system bars, so the layout gets no automatic inset
        // handling.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityWelriTraBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // The listener returns the insets unchanged, and the root adds no padding of its own.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> insets }
        // The first two callbacks get the tapped item; the third takes no item and only asks the
        // view model for older entries.
        adapter = AffirmationsAdapter(
            { item -> viewModel.onLikeClick(item) },
            { item -> viewModel.onUnlikeClick(item) },
            { viewModel.onSeeOlderClick() }
        )
        binding.affirmations.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.affirmations.itemAnimator = DefaultItemTouchCallback()
        binding.affirmations.adapter = adapter
        binding.btnBack.setOnClickListener { finish() }
        binding.tvViewAll.setOnClickListener {
            // Opens the subscription screen with the restore action, sliding up over this one.
            startActivity(SubscriptionActivity.createIntent(this, SubscriptionScreenAction.ShowRestoreAction.instance))
            overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
        }

        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                binding.tvViewAll.visibility =
                    if (state.subscriptionState.isActive()) View.GONE else View.VISIBLE
                // Each new state replaces the whole list, and the adapter works out the changes.
                adapter.submitList(state.itemsToShow)
            }
        }
        // A plain `launch` keeps collecting until destroy, including while the activity is
        // stopped. Each action opens the subscription screen sliding upward.
        lifecycleScope.launch {
            viewModel.subscriptionEvents.collect {
                startActivity(SubscriptionActivity.createIntent(this@WelriTraActivity, it))
                overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
            }
        }
        viewModel.analytics.trackScreenView()
    }
}

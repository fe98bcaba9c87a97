package com.cyrirel.manifest.ui.sections.main

import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.PathInterpolator
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.affirmations3.AffirmationActionHandler
import app.affirmations3.AffirmationClickHandler
import app.affirmations3.AffirmationsAdapter
import app.affirmations3.BindingPageCallback
import app.affirmations3.InjectableActivity
import app.affirmations3.LaunchState
import app.affirmations3.MainActivityClickListener
import app.affirmations3.NoTargetsHandler
import app.affirmations3.ObserveSizeChanges
import app.affirmations3.ParallaxPageTransformer
import app.affirmations3.ShareDestinationHandler
import app.affirmations3.SubscribeClickHandler
import app.affirmations3.SubscriptionHandler
import app.base.ComponentActivityBase
import app.binding.ShareCardHolder
import app.helpers.asPixels
import app.state.AppPreferences
import app.share.ImageShareHandler
import app.share.ShareAffirmationConfig
import app.share.ShareClickContinuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class MainActivity : InjectableActivity() {

    lateinit var shareHandler: ImageShareHandler
    lateinit var preferences: AppPreferences
    lateinit var affirmationsAdapter: AffirmationsAdapter
    lateinit var binding: ShareCardHolder

    var animator: AnimatorSet? = null

    val viewModel: MainViewModel by viewModels()

    val pageEvents = MutableSharedFlow<Int>()
    val swipeEvents = MutableSharedFlow<Int>()

    fun setButtonsEnabled(enabled: Boolean) {
        with(binding) {
            listOf(btnCategories, btnThemes, btnProfile, btnSubscribe).forEach {
                it.isEnabled = enabled
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ShareCardHolder.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        affirmationsAdapter = AffirmationsAdapter(
            AffirmationClickHandler(this),
            AffirmationActionHandler(this),
            SubscriptionHandler(this),
            preferences,
            SubscribeClickHandler(this)
        )

        binding.btnCategories.setOnClickListener(MainActivityClickListener(this, 0))
        binding.btnProfile.setOnClickListener(MainActivityClickListener(this, 2))
        binding.btnSubscribe.setOnClickListener(MainActivityClickListener(this, 3))
        binding.btnThemes.setOnClickListener(MainActivityClickListener(this, 1))

        binding.pager.registerOnPageChangeCallback(BindingPageCallback(this, binding))
        binding.pager.offscreenPageLimit = 3
        val pageMarginPx = asPixels(300f)
        val offsetPx = 0.5
        val interpolator = PathInterpolator(0.25f, 0.1f, 0.75f, 0.9f)
        val transformer = ParallaxPageTransformer(binding, offsetPx, pageMarginPx, interpolator)
        binding.pager.setPageTransformer(transformer)

        binding.pager.adapter = affirmationsAdapter

        lifecycleScope.launchWhenCreated {
            FilteredPageFlow(pageEvents)
                .transformLatest(FlatMapLatestSuspend(this@MainActivity))
                .collect(AffirmationClickCollector(this@MainActivity))
        }

        lifecycleScope.launchWhenCreated {
            ImageStateFlow(viewModel.uiStateFlow)
                .distinctUntilChanged()
                .collect(BackgroundImageLoader(this@MainActivity))
        }

        lifecycleScope.launchWhenCreated {
            SubscribeFlagFlow(viewModel.uiStateFlow)
                .distinctUntilChanged()
                .collect(SubscribeButtonVisibility(this@MainActivity))
        }

        lifecycleScope.launchWhenCreated {
            // The first distinct list is skipped; only later changes reach the adapter
            AffirmationsStateFlow(viewModel.uiStateFlow)
                .distinctUntilChanged()
                .drop(1)
                .collect(AffirmationsListUpdater(this@MainActivity))
        }

        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                lifecycleScope.launch(block = PageSelectedLoader(this@MainActivity, position))
            }
        })

        lifecycleScope.launchWhenCreated {
            viewModel.uiStateFlow
                .map { it.selectedPosition }
                .distinctUntilChanged()
                .take(1)
                .collect {
                    binding.pager.setCurrentItem(it, false)
                }
        }

        lifecycleScope.launch {
            viewModel.swipeTutorFlow.collect {
                setButtonsEnabled(false)
                binding.tutorView.visibility = View.VISIBLE
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.shareFlow.onEach {
                setButtonsEnabled(false)
            }.collect {
                onShareRequested(this@MainActivity, it)
            }
        }

        lifecycleScope.launch {
            viewModel.subscriptionFlow.collect(SubscriptionLauncher(this@MainActivity))
        }

        viewModel.bind()
        viewModel.onScreenOpen()
    }

    override fun onDestroy() {
        viewModel.onScreenDestroyed()
        animator?.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        viewModel.themeOverride?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Runs while the screen is stopped; cancelled again in onStart
        viewModel.themeOverride?.cancel()
        viewModel.themeOverride = viewModel.viewModelScope.launch(block = ObserveSizeChanges(viewModel))
    }

    companion object {

        const val DEFAULT_TAB = 0

        fun newIntent(
            activity: ComponentActivityBase,
            source: LaunchState
        ): Intent = Intent(activity, MainActivity::class.java)
            .putExtra("source", source)

        fun onShareRequested(
            activity: MainActivity,
            content: ShareAffirmationConfig
        ) {
            val binding = activity.binding
            val shareHandler = activity.shareHandler
            activity.lifecycleScope.launch(
                block = ShareClickContinuation(
                    shareHandler,
                    binding,
                    content,
                    activity,
                    NoTargetsHandler(activity),
                    ShareDestinationHandler(activity)
                )
            )
        }
    }
}

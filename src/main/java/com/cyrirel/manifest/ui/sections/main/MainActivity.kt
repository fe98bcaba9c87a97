/*
 * Hosts the home screen's affirmation pager and wires it to MainViewModel. onCreate builds the
 * adapter and button listeners, sets a parallax transformer on the ViewPager2, and starts
 * coroutines that follow slices of uiStateFlow and the view model's tutor, share and subscription
 * flows, then calls bind and onScreenOpen. The first emitted state fills the pager through
 * onStateChanged, and later list changes reach the adapter through AffirmationsListUpdater. The
 * swipe tutorial in tutor stores its AnimatorSet in animator and disables the buttons.
 * PageChangeListener then uses pageEvents and that same field to re-enable the buttons and dismiss
 * the tutorial after the user swipes.
 */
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
import app.affirmations3.HomeViewState
import databinding.AffirmationItemBinding
import app.affirmations3.BindingPageCallback
import app.affirmations3.InjectableActivity
import app.affirmations3.LaunchState
import app.affirmations3.MainActivityClickListener
import app.affirmations3.NoTargetsHandler
import app.affirmations3.ObserveSizeChanges
import app.affirmations3.ParallaxPageTransformer
import app.affirmations3.ShareDestination
import app.affirmations3.ShareDestinationHandler
import app.affirmations3.SubscribeClickHandler
import app.affirmations3.SubscriptionHandler
import app.base.ComponentActivityBase
import app.helpers.asPixels
import app.state.AppPreferences
import app.share.ImageShareHandler
import app.share.ShareAffirmationConfig
import app.share.shareClick
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.affirmations3.AffirmationsAdapterState
import app.affirmations3.AnimatorCleanupListener
import app.affirmations3.AnimatorRestartListener
import app.affirmations3.MainScreenState
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import sharecard.ShareCardHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import screens.ScreenType2
import sources.SourceDialogFragment
import app.helpers.TimeFormatter.Companion.addFragment

class MainActivity : InjectableActivity() {

    /**
     * These lateinit fields, apart from binding, are never assigned here; preferences must be set
     * before onCreate builds the adapter, and shareHandler before onShareRequested runs, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var shareHandler: ImageShareHandler
    lateinit var preferences: AppPreferences
    lateinit var affirmationsAdapter: AffirmationsAdapter
    lateinit var binding: ShareCardHolder

    /**
     * Non-null only while a swipe tutorial is running; PageChangeListener treats a non-null value
     * as "tutorial active" and clears it, and onDestroy cancels it.
     */
    var animator: AnimatorSet? = null

    val viewModel: MainViewModel by viewModels()

    /**
     * No replay buffer, so a value emitted with no subscriber is lost; the first calls in
     * tutorialFlow and PageChangeListener only see pages emitted after they start waiting.
     */
    val pageEvents = MutableSharedFlow<Int>()
    val scrollEvents = MutableSharedFlow<Int>()

    /**
     * tutor disables these four buttons, and PageChangeListener turns them back on once a
     * qualifying page event arrives.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        with(binding) {
            listOf(btnCategories, btnThemes, btnProfile, btnSubscribe).forEach {
                it.isEnabled = enabled
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ShareCardHolder.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        affirmationsAdapter = AffirmationsAdapter(
            AffirmationClickHandler(this) as (HomeViewState.AffirmationState) -> Unit,
            AffirmationActionHandler(this) as (AffirmationItemBinding, HomeViewState.AffirmationState) -> Unit,
            SubscriptionHandler(this),
            preferences,
            SubscribeClickHandler(this)
        )

        // The integer tells the shared listener which button was pressed: 0 categories, 1 themes,
        // 2 profile, 3 subscribe.
        binding.btnCategories.setOnClickListener(MainActivityClickListener(this, 0))
        binding.btnProfile.setOnClickListener(MainActivityClickListener(this, 2))
        binding.btnSubscribe.setOnClickListener(MainActivityClickListener(this, 3))
        binding.btnThemes.setOnClickListener(MainActivityClickListener(this, 1))

        binding.pager.registerOnPageChangeCallback(BindingPageCallback(this, binding))
        // Keeps three pages bound on each side of the current one, so the transformer has
        // neighbours to offset.
        binding.pager.offscreenPageLimit = 3
        val pageMarginPx = asPixels(300f)
        val offsetPx = 0.5
        // Cubic easing with control points (0.25, 0.1) and (0.75, 0.9), which the transformer uses
        // to shape the parallax offset.
        val interpolator = PathInterpolator(0.25f, 0.1f, 0.75f, 0.9f)
        val transformer = ParallaxPageTransformer(binding, offsetPx, pageMarginPx, interpolator)
        binding.pager.setPageTransformer(transformer)

        binding.pager.adapter = affirmationsAdapter

        lifecycleScope.launchWhenCreated {
            // transformLatest cancels the transform still running for an earlier page value as
            // soon as a newer one arrives.
            FilteredPageFlow(pageEvents)
                .transformLatest(FlatMapLatestSuspend(this@MainActivity))
                .collect(AffirmationClickCollector(this@MainActivity))
        }

        lifecycleScope.launchWhenCreated {
            // distinctUntilChanged means the background is loaded only when the projected image
            // state actually differs.
            ImageStateFlow(viewModel.uiStateFlow)
                .distinctUntilChanged()
                .collect(BackgroundImageLoader(this@MainActivity))
        }

        lifecycleScope.launchWhenCreated {
            SubscribeFlagFlow(viewModel.uiStateFlow)
                .distinctUntilChanged()
                .collect(SubscribeButtonVisibility(this@MainActivity))
        }

        // The first list is applied by the take(1) collector below through onStateChanged, which
        // is why this stream drops its first distinct value.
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
                // Each selection starts its own loader in lifecycleScope, so loaders still pending
                // are cancelled when the activity is destroyed.
                lifecycleScope.launch(block = PageSelectedLoader(this@MainActivity, position))
            }
        })

        lifecycleScope.launchWhenCreated {
            // Only the first state is taken, so onStateChanged and the jump to the middle page
            // happen once per onCreate.
            viewModel.uiStateFlow
                .take(1)
                .collect {
                    onStateChanged(it)
                }
        }

        lifecycleScope.launch {
            viewModel.swipeTutorFlow.collect {
                tutor()
            }
        }

        // launchWhenResumed holds the collector while the screen is not resumed, so the dialog
        // fragment is only added in the resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.shareFlow.collect {
                sourceDialog()
            }
        }

        lifecycleScope.launch {
            viewModel.subscriptionFlow.collect(SubscriptionLauncher(this@MainActivity))
        }

        // Called last, after every collector has been launched.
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
        // Stops the observer job that onStop started.
        viewModel.themeOverride?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Runs while the screen is stopped; cancelled again in onStart
        viewModel.themeOverride?.cancel()
        // Launched in viewModelScope rather than lifecycleScope, so the job outlives the stopped
        // activity until the next onStart or until the view model is cleared.
        viewModel.themeOverride = viewModel.viewModelScope.launch { ObserveSizeChanges(viewModel).invoke() }
    }

    fun onStateChanged(state: MainScreenState) {
        // The second argument inverts the flag: a subscribed user gives false.
        affirmationsAdapter.state = AffirmationsAdapterState(state.items, !state.subscribed, state.theme)
        // A full rebind, because the whole adapter state object was replaced.
        affirmationsAdapter.notifyDataSetChanged()
        // middle of the virtually endless pager
        binding.pager.setCurrentItem(1073741823, false)
        // Registered after the jump, so this one-shot listener reacts to the user's first swipe
        // and not to the programmatic move.
        binding.pager.registerOnPageChangeCallback(PageChangeListener())
    }

    fun sourceDialog() {
        SourceDialogFragment().apply {
            // The dialog receives the main screen type under the "source" key.
            arguments = bundleOf("source" to ScreenType2.Main.INSTANCE)
        }.addFragment(supportFragmentManager, null)
    }

    /**
     * Timeline per pass: 500 ms start delay, 200 ms title fade-in, then a 2000 ms upward move of
     * 200 units converted by asPixels, with a fade-out delayed 1800 ms so it ends together with
     * the move, giving 2700 ms in total.
     */
    fun tutor() {
        setButtonsEnabled(false)
        val min = binding.root.context.asPixels(200f)
        val tutor = binding.tutorView
        // The tutor overlay fades in only if it is not already showing, so a repeated call does
        // not restart that fade.
        if (tutor.visibility != View.VISIBLE) {
            val fadeInTutor = AlphaAnimation(0f, 1f).apply {
                duration = 500
                startOffset = 0
                interpolator = AccelerateDecelerateInterpolator()
            }
            tutor.startAnimation(fadeInTutor)
            tutor.visibility = View.VISIBLE
        }
        // The title starts transparent so fadeIn begins from nothing.
        binding.title.alpha = 0f

        val moveUp = ObjectAnimator.ofFloat(binding.title, "translationY", 0f, -min).apply {
            interpolator = AccelerateInterpolator()
            duration = 2000

        }

        val fadeIn = ObjectAnimator.ofFloat(binding.title, "alpha", 0f, 1f).apply {
            duration = 200
        }
        val fadeOut = ObjectAnimator.ofFloat(binding.title, "alpha", 1f, 0f).apply {
            duration = 200
            startDelay = 1800
        }

        animator = AnimatorSet().apply {
            startDelay = 500
            playSequentially(fadeIn, AnimatorSet().apply { playTogether(moveUp, fadeOut) })
            addListener(AnimatorRestartListener(this))
            addListener(AnimatorCleanupListener(this))
        }
        binding.tutorView.visibility = View.VISIBLE
        animator?.start()
    }

    /**
     * Waits for a page event equal to 0, pauses 150 ms, then returns a flow that emits the given
     * event once.
     */
    private suspend fun tutorialFlow(event: Unit): Flow<Unit> {
        pageEvents.first { it == 0 }
        delay(150)
        return flow { emit(event) }
    }

    /**
     * One-shot listener: its first page selection removes it and ends the tutorial.
     */
    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {

        /**
         * Captures the listener itself, because inside the launch block this refers to the
         * coroutine scope.
         */
        private val self = this

        override fun onPageSelected(position: Int) {
            // Dispatched after the pager's callbacks: a callback can't unregister while they run
            lifecycleScope.launch(Dispatchers.Main) {
                binding.pager.unregisterOnPageChangeCallback(self)

                // Suspends until pageEvents emits a value that PageIndexFilter accepts, then waits
                // a further 50 ms before restoring the buttons.
                pageEvents.first(PageIndexFilter())
                delay(50)
                setButtonsEnabled(true)
                // Runs only if a tutorial animation exists: it records that the tutorial was
                // passed, stops the animation, fades out the overlay, rebinds the pages and clears
                // the field, so a later selection does nothing.
                animator?.let {
                    viewModel.preferences.setSwipeTutorPassed(true)
                    it.cancel()
                    val tutor = binding.tutorView
                    if (tutor.visibility == View.VISIBLE) {
                        val fadeOutTutor = AlphaAnimation(1f, 0f).apply {
                            duration = 250
                        }
                        tutor.startAnimation(fadeOutTutor)
                        tutor.visibility = View.GONE
                    }
                    affirmationsAdapter.notifyDataSetChanged()
                    animator = null
                }
            }
        }
    }

    companion object {

        const val DEFAULT_TAB = 0

        /**
         * Stores the launch state under the "source" extra; LaunchState must match one of
         * Intent.putExtra's Parcelable or Serializable overloads.
         */
        fun newIntent(
            activity: ComponentActivityBase,
            source: LaunchState
        ): Intent = Intent(activity, MainActivity::class.java)
            .putExtra("source", source)

        /**
         * Reads binding and shareHandler from the activity and runs shareClick in its
         * lifecycleScope, so the share is cancelled if the activity is destroyed first.
         */
        fun onShareRequested(
            activity: MainActivity,
            content: ShareAffirmationConfig
        ) {
            val binding = activity.binding
            val shareHandler = activity.shareHandler
            activity.lifecycleScope.launch {
                shareClick(
                    shareHandler,
                    binding,
                    content,
                    activity,
                    NoTargetsHandler(activity),
                    ShareDestinationHandler(activity) as (ShareDestination) -> Unit
                )
            }
        }
    }
}

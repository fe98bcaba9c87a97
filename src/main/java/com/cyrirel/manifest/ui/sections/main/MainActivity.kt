package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.AffirmationsAdapter
import app.affirmations3.AffirmationsAdapterState
import app.affirmations3.AnimatorCleanupListener
import app.affirmations3.AnimatorRestartListener
import app.affirmations3.MainScreenState
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import databinding.ShareCardHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import sources.ScreenType2
import sources.SourceDialogFragment
import utils.dpToPx
import utils.showDialog

class MainActivity: AppCompatActivity() {

    private val viewModel: MainViewModel by viewModels()
    private val pageEvents = MutableSharedFlow<Int>()
    private lateinit var binding: ShareCardHolder
    private lateinit var affirmationsAdapter: AffirmationsAdapter
    private var animator: AnimatorSet? = null

    fun onStateChanged(state: MainScreenState) {
        affirmationsAdapter.state = AffirmationsAdapterState(state.items, !state.subscribed, state.theme)
        affirmationsAdapter.notifyDataSetChanged()
        // middle of the virtually endless pager
        binding.pager.setCurrentItem(1073741823, false)
        binding.pager.registerOnPageChangeCallback(PageChangeListener())
    }

    fun sourceDialog() {
        SourceDialogFragment().apply {
            arguments = bundleOf("source" to ScreenType2.Source.MAIN)
        }.showDialog(supportFragmentManager, null)
    }

    fun tutor() {
        setButtonsEnabled(false)
        val min = dpToPx(binding.root.context, 200f)
        val tutor = binding.tutorView
        if (tutor.visibility != View.VISIBLE) {
            val fadeInTutor = AlphaAnimation(0f, 1f).apply {
                duration = 500
                startOffset = 0
                interpolator = AccelerateDecelerateInterpolator()
            }
            tutor.startAnimation(fadeInTutor)
            tutor.visibility = View.VISIBLE
        }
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

    private suspend fun tutorialFlow(event: Unit): Flow<Unit> {
        pageEvents.first { it == 0 }
        delay(150)
        return flow { emit(event) }
    }

    fun setButtonsEnabled(enabled: Boolean) {
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {

        private val self = this

        override fun onPageSelected(position: Int) {
            lifecycleScope.launch {
                binding.pager.unregisterOnPageChangeCallback(self)

                pageEvents.first(PageIndexFilter())
                delay(50)
                setButtonsEnabled(true)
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

}

/*
 * Shows a list of notification sounds and plays them through an injected ExoPlayer. onCreate
 * builds the list and close button, starts a collector that feeds the adapter from the view
 * model's sounds, and logs a screen view. The player is paused in onStop and is stopped and
 * released in onDestroy, which ties its life to this activity.
 */
package com.cyrirel.manifest.ui.sections.profile.reminders.sound

import app.categories.CategoriesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.ActivityNotificationSoundBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import app.analytics.profile.ProfileViewRemindersSoundsEvent
import insets.ApplyWindowInsetsListener
import javax.inject.Inject
import com.google.android.exoplayer2.upstream.DataSource
import app.reminders.sound.BaseSoundActivity as ComponentActivityBase
import app.reminders.sound.SoundSelectionHandler
import app.reminders.sound.SoundItemSwipeCallback as SoundsItemAnimator
import app.reminders.sound.SoundsStateCollector

internal class NotificationSoundActivity : ComponentActivityBase() {

    val viewModel: NotificationSoundViewModel by viewModels()
    private lateinit var binding: ActivityNotificationSoundBinding

    @Inject
    lateinit var exoPlayer: SimpleExoPlayer

    @Inject
    lateinit var dataSourceFactory: DataSource.Factory


    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityNotificationSoundBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.getRoot())
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), ApplyWindowInsetsListener(this))


        val adapter = CategoriesAdapter(SoundSelectionHandler(this@NotificationSoundActivity), 4)


        binding.apply {
            btnClose.setOnClickListener {
                finish()
            }
            soundsList.apply {
                layoutManager = LinearLayoutManager(this@NotificationSoundActivity)
                itemAnimator = SoundsItemAnimator()
                this.adapter = adapter
            }
        }

        // launchWhenStarted suspends the collector while the activity is stopped, so the list is
        // updated only while it is visible.
        lifecycleScope.launchWhenStarted(SoundsStateCollector(this, adapter))
        // Runs on every onCreate, so a recreated activity logs the view again.
        viewModel.analytics.tracker.track(ProfileViewRemindersSoundsEvent.INSTANCE)
    }

    override fun onDestroy() {
        // The player is stopped and released before super.onDestroy, and after release it must not
        // be used again.
        exoPlayer.stop()
        exoPlayer.release()
        super.onDestroy()
    }

    override fun onStop() {
        // Pausing on stop keeps a sound from playing while the screen is hidden.
        exoPlayer.pause()
        super.onStop()
    }

}

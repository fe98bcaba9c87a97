/*
 * Loads the notification sounds for the sound picker into a state flow, starting the loader as
 * soon as the view model is created.
 */
package com.cyrirel.manifest.ui.sections.profile.reminders.sound

import app.config.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.reminders.sound.SoundListState
import app.reminders.sound.ChannelsProvider as SoundsFactory
import app.reminders.sound.SoundsLoader
import util.DataStateFlow

internal class NotificationSoundViewModel(
    val soundsFactory: SoundsFactory,
    val selectedSound: String,
    val analytics: AnalyticsTracker

) : BaseViewModel() {

    val mutableSounds = DataStateFlow<SoundListState>()

    /**
     * Read-only view of mutableSounds for the activity's collector.
     */
    val sounds: Flow<SoundListState> = mutableSounds.asSharedFlow()


    init {
        viewModelScope.launch(block = SoundsLoader(this))
    }
}

/*
 * Holds the add/edit reminder form's state streams and starts InitReminderCoroutine in
 * viewModelScope at construction. That coroutine therefore runs once per ViewModel, not once per
 * activity instance.
 */
package com.cyrirel.manifest.ui.sections.profile.reminders.add

import app.reminder.ui.AddReminderState
import editor.EditMode
import app.reminder.ui.InitReminderCoroutine
import app.config.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import categories.GetSortedCategories
import app.content.model.SoundOption
import app.content.model.Category
import java.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.reminders.GetReminder
import app.reminders.RemindersRepository
import app.reminders.sound.ChannelsProvider
import app.user.UserRepository

class AddReminderViewModel(
    val mode: EditMode,
    val remindersRepository: RemindersRepository,
    val scheduleRepository: ChannelsProvider,
    val soundPicker: GetSortedCategories,
    val userRepository: UserRepository,
    val clock: Clock,
    val preferences: GetReminder,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * replay = 1 keeps the latest state, so a later collector, such as a recreated activity,
     * receives it at once.
     */
    val stateChannel = MutableSharedFlow<AddReminderState>(replay = 1)
    val stateFlow: Flow<AddReminderState> = stateChannel

    /**
     * These have no replay or buffer: emit waits for current collectors, and values sent while
     * none are attached are lost.
     */
    val timeChannel = MutableSharedFlow<Unit>()
    val timeFlow: Flow<Unit> = timeChannel

    val soundChannel = MutableSharedFlow<SoundOption>()
    val soundFlow: Flow<SoundOption> = soundChannel

    val daysChannel = MutableSharedFlow<List<Category>>()
    val daysFlow: Flow<List<Category>> = daysChannel

    init {
        viewModelScope.launch(block = InitReminderCoroutine(this))
    }
}

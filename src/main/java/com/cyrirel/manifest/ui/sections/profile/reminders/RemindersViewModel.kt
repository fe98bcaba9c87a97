/*
 * Holds the reminders screen's data sources and exposes its event streams as shared flows. At
 * construction it starts RemindersStateCollector in viewModelScope, which is cancelled when the
 * ViewModel is cleared.
 */
package com.cyrirel.manifest.ui.sections.profile.reminders

import app.config.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.state.AppPreferences
import app.state.AppInfo as DeviceManager
import app.reminders.ReminderFlowProvider
import app.reminders.RemindersRepository
import app.reminders2.RemindersState as ReminderListEvent
import app.reminders2.ReminderListItem
import app.reminders2.RemindersStateCollector
import app.purchase.flow.SubscriptionScreenAction
import app.user.UserRepository

class RemindersViewModel(
    val observeReminders: ReminderFlowProvider,
    val userRepository: UserRepository,
    val remindersRepository: RemindersRepository,
    val preferences: AppPreferences,
    val deviceManager: DeviceManager,
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * One extra buffer slot lets a single emit or tryEmit finish without waiting for slow
     * collectors. With no collector attached the value is dropped, since nothing is replayed.
     */
    val remindersChannel = MutableSharedFlow<ReminderListEvent>(extraBufferCapacity = 1)
    val remindersFlow: Flow<ReminderListEvent> = remindersChannel.asSharedFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and events sent while none collect are lost.
     */
    val stateChannel = MutableSharedFlow<SubscriptionScreenAction>()
    val stateFlow: Flow<SubscriptionScreenAction> = stateChannel.asSharedFlow()

    val titleChannel = MutableSharedFlow<String>()
    val titleFlow: Flow<String> = titleChannel.asSharedFlow()

    val refreshChannel = MutableSharedFlow<Unit>()
    val refreshFlow: Flow<Unit> = refreshChannel.asSharedFlow()

    /**
     * Has no read-only view, so holders can both emit and collect.
     */
    val actionChannel = MutableSharedFlow<ReminderListItem.ReminderItem>()

    val deleteChannel = MutableSharedFlow<Unit>()
    val deleteFlow: Flow<Unit> = deleteChannel.asSharedFlow()

    init {
        viewModelScope.launch(block = RemindersStateCollector(this))
    }
}

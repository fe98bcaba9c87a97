/*
 * Replaces the state's categories with the soundPicker() entries whose id appears in
 * categoryNames. It then emits the new state and logs an analytics event describing the chosen
 * categories.
 */
package app.reminder.ui

import app.analytics.profile.ProfileRemindersSelectCategoriesEvent
import app.helpers.AppHelpers
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

public suspend fun AddReminderViewModel.categoriesChangedCoroutine(categoryNames: List<String>) {
        // Filtering runs on the IO dispatcher, and any name in categoryNames that matches no entry
        // is simply dropped.
        val categories = withContext(Dispatchers.IO) {
            soundPicker().filter {
                categoryNames.contains(it.id)
            }
        }
        val currentState = stateChannel.first()
        val state = currentState.copy(categories = categories)
        stateChannel.emit(state)
        analytics.tracker.logEvent(ProfileRemindersSelectCategoriesEvent(AppHelpers.describeSources(categories)))
    }

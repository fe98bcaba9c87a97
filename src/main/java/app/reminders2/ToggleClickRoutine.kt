/*
 * Handles a reminder's on/off switch: records an analytics event with the reminder's description
 * and "on" or "off", then saves the enabled flag through the repository.
 */
package app.reminders2

import kotlinx.coroutines.CoroutineScope
import app.analytics.profile.ProfileClickChangeReminderStatusEvent
import app.helpers.AppHelpers
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleClickRoutine(private val viewModel: RemindersViewModel, private val item: ReminderListItem.ReminderItem, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
 suspend fun invokeSuspend() {
					val settings = item.reminder
					viewModel.analytics.tracker.trackEvent(ProfileClickChangeReminderStatusEvent(AppHelpers.describeSelection(settings),
							if (enabled) {
								"on"
							} else {
								"off"
							}))
					// Only the write moves to Dispatchers.IO; since tracking comes first, the
					// event is sent even if the update throws.
					withContext(Dispatchers.IO) {
						viewModel.remindersRepository.updateReminder(settings.settings, enabled)
					}
				}
}

/*
 * Looks up reminder settings by id and returns null when the repository has none. Otherwise it
 * builds the Reminder from the same kinds of inputs through buildReminder.
 */
package app.reminders

import app.helpers.TimeFormatter.Companion.isSubscribed as isPremium
import app.helpers.ReminderSoundResolver.Companion.resolve
import app.reminders.ReminderFactoryKt.buildReminder
import app.reminders.sound.ChannelsProvider
import app.user.UserRepository
import categories.GetSelectedCategories
import categories.GetSortedCategories

class GetReminderOrNull(
    private val remindersRepository: RemindersRepository,
    private val reminderList: GetSortedCategories,
    private val reminderSettings: GetSelectedCategories,
    private val userRepository: UserRepository,
    channelsProvider: ChannelsProvider,
) {

    /**
     * This is computed once per instance and reused by every invoke.
     */
    private val filters = channelsProvider()

    suspend operator fun invoke(id: String): Reminder? {
        // All four lookups run before the null check, so a missing id still pays for the category
        // and settings reads.
        val reminder = remindersRepository.getReminderSettings(id)
        val sortedCategories = reminderList()
        val selectedCategories = reminderSettings()
        val userSettings = userRepository.getSettings()
        // The block runs only for a non-null record, and its parameter shadows the injected
        // reminderSettings property, so inside it the name means the record.
        return reminder?.let { reminderSettings ->
            buildReminder(
                reminderSettings,
                selectedCategories,
                sortedCategories,
                sortedCategories.associateBy { it.id },
                resolve(filters, reminderSettings.sound),
                userSettings.isPremium()
            )
        }
    }
}

/*
 * Builds one complete Reminder by id. It reads the stored record, both category lists and the user
 * settings, then passes them to buildReminder along with the resolved sound and the isPremium
 * flag.
 */
package app.reminders

import app.helpers.TimeFormatter.Companion.isSubscribed as isPremium
import app.helpers.ReminderSoundResolver.Companion.resolve
import app.reminders.ReminderFactoryKt.buildReminder
import app.reminders.sound.ChannelsProvider
import app.user.UserRepository
import categories.GetSelectedCategories
import categories.GetSortedCategories

class GetReminder(
    private val remindersRepository: RemindersRepository,
    private val reminderList: GetSelectedCategories,
    private val sortedCategories: GetSortedCategories,
    private val userRepository: UserRepository,
    channelsProvider: ChannelsProvider,
) {
    /**
     * This is evaluated once at construction, so every invoke resolves sounds against the same
     * result.
     */
    private val filters = channelsProvider()

    suspend operator fun invoke(id: String): Reminder {
        val reminder = remindersRepository.getReminder(id)
        val sortedCategories = sortedCategories()
        val userSettings = userRepository.getSettings()
        val selectedCategories = reminderList()
        // The sorted list is passed twice, once as it is and once keyed by id; if ids repeat, the
        // map keeps the last entry.
        return buildReminder(
            reminder,
            selectedCategories,
            sortedCategories,
            sortedCategories.associateBy { it.id },
            resolve(filters, reminder.sound),
            userSettings.isPremium()
        )
    }
}

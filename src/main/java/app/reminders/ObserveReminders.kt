/*
 * Maps a flow of reminder settings lists to a flow of Reminder lists. Each collect subscribes to
 * upstream again through ObserveRemindersCollector. For every emitted list, it builds one Reminder
 * per entry, in the same order, and forwards the result downstream.
 */
package app.reminders

import app.content.model.Category
import app.helpers.TimeFormatter.Companion.isSubscribed as isPremium
import app.helpers.ReminderSoundResolver.Companion.resolve
import app.reminders.ReminderFactoryKt.buildReminder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveReminders(
    private val upstream: Flow<List<ReminderSettings>>,
    private val transform: ReminderFlowProvider,
) : Flow<List<Reminder>> {
    override suspend fun collect(collector: FlowCollector<List<Reminder>>) {
        upstream.collect(
            ObserveRemindersCollector(
                collector,
                transform
            )
        )
    }

    internal class ObserveRemindersCollector(
        private val collector: FlowCollector<List<Reminder>>,
        private val transform: ReminderFlowProvider,
    ) : FlowCollector<List<ReminderSettings>> {

        /**
         * Categories and user settings are fetched again on each emission, so every list uses
         * current values. An empty list still triggers these reads and emits an empty list.
         */
        override suspend fun emit(reminderList: List<ReminderSettings>) {
            val sortedCategories = transform.soundRepository()
            val categories = with(transform) { categoryRepository() }
            // The map is keyed by id; if two categories share an id, the later one is kept.
            val categoriesMap = sortedCategories.associateBy(Category::getId)
            val subscription = transform.userRepository.getSettings()
            val mapped = reminderList.map { settings ->
                buildReminder(
                    settings,
                    categories,
                    sortedCategories,
                    categoriesMap,
                    resolve(transform.categories, settings.sound),
                    subscription.isPremium()
                )
            }
            collector.emit(mapped)
        }

    }
}

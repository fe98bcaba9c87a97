/*
 * Resets a non-subscriber's premium choices to free ones. When the stored settings show no active
 * subscription, it loads themes, sorted categories, reminders, the current theme and the current
 * category in parallel on the IO dispatcher. A premium current theme or category is then replaced
 * through ReminderSoundResolver. Each default reminder is rewritten to list only free categories.
 * Non-default reminders are passed to updateReminder with false, and the theme resolver is called
 * once more after all of this finishes.
 */
package app.affirmations3

import categories.AffirmationsRepository
import categories.GetSortedCategories
import app.content.model.CategoryWithAffirmations
import app.content.model.Theme as CurrentTheme
import app.content.model.Category as OrderedCategory
import app.helpers.ReminderSoundResolver
import app.helpers.TimeFormatter.Companion.isSubscribed as hasActiveSubscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.reminders.ReminderSettings as Reminder
import app.reminders.RemindersRepository
import app.reminders.SaveReminderRequest
import app.subscription2.AppSubscriptionState as Settings
import app.user.UserRepository

class HandlePaidContent(
    private val userRepository: UserRepository,
    private val themeRepository: CurrentThemeResolver,
    private val categoryRepository: GetCurrCategoryAffirmations,
    private val affirmationsRepository: AffirmationsRepository,
    private val sortedCategoriesRepository: GetSortedCategories,
    private val remindersRepository: RemindersRepository,
) {
    suspend operator fun invoke() {
        coroutineScope {
            val user: Settings = userRepository.getSettings()
            val hasPurchases: Boolean = user.hasActiveSubscription()
            // Subscribers keep their paid selections, nothing to reset
            if (hasPurchases) return@coroutineScope
            val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
            // All five loads start before any await, so they run concurrently. coroutineScope
            // waits for every one of them, including rawAffirmationsAsync when the theme is free
            // and it is never awaited. A failure in any load cancels the rest and is rethrown.
            val rawAffirmationsAsync =
                async(ioDispatcher) { affirmationsRepository.getThemes() }
            val sortedCategoriesAsync: Deferred<List<OrderedCategory>> =
                async(ioDispatcher) { sortedCategoriesRepository.invoke() }
            val remindersAsync: Deferred<List<Reminder>> =
                async(ioDispatcher) { remindersRepository.getAllReminders() }
            val themeAsync: Deferred<CurrentTheme> =
                async(ioDispatcher) { themeRepository.resolve() }
            val categoryAsync: Deferred<CategoryWithAffirmations> =
                async(ioDispatcher) { categoryRepository.invoke() }
            val theme: CurrentTheme = themeAsync.await()
            if (theme.isPremium()) {
                val themes = rawAffirmationsAsync.await()
                // The subscription flag is false here because subscribers returned earlier.
                val first = ReminderSoundResolver.pickTheme(themes, user.hasActiveSubscription()).id
                userRepository.updateTheme(first)
            }
            val orderedCategories = sortedCategoriesAsync.await()
            val categoryWithAffirmations = categoryAsync.await()
            if (categoryWithAffirmations.category.isPremium) {
                val categoryForUser = ReminderSoundResolver.pickCategory(
                    orderedCategories,
                    user.hasActiveSubscription()
                )
                userRepository.saveCategoryId(categoryForUser.id)
            }
            val reminders = remindersAsync.await()
            for (reminder in reminders) {
                // Non-default reminders keep their categories and are only updated with false.
                if (!reminder.isDefault) {
                    remindersRepository.updateReminder(reminder, false)
                    continue
                }
                // Ids not found in the sorted list are dropped. For example, with ids [a, b, x], x
                // unknown, a premium and b free, mapped is [a, b] and unpaid is [b], so [b] is
                // saved. If only a were listed, the fallback below would apply.
                val mapped = reminder.categories.mapNotNull { id: String ->
                    orderedCategories.firstOrNull { c -> c.id == id }
                }
                val result: List<OrderedCategory>
                val unpaidCategories = mapped.filter { c -> !c.isPremium }
                if (unpaidCategories.isEmpty()) {
                    // Every category of the reminder is paid: fall back to a free one
                    val categoryForUser = ReminderSoundResolver.pickCategory(orderedCategories, false)
                    result = listOf(categoryForUser)
                } else {
                    result = unpaidCategories
                }
                // Only the category ids change; every other reminder field is passed on as loaded.
                val request = SaveReminderRequest(
                    reminder.id,
                    result.map { obj -> obj.id },
                    reminder.start,
                    reminder.end,
                    reminder.count,
                    reminder.modified,
                    reminder.enabled,
                    reminder.days,
                    reminder.sound
                )
                remindersRepository.saveReminder(request)
            }
        }
        // Runs after the scope on both the subscriber and non-subscriber paths, and its result is
        // discarded.
        themeRepository.resolve()
    }
}

/*
 * Chooses which category's affirmations to show. It prefers the user's saved category when it
 * survives CategoryFilter and has affirmations. Otherwise it uses a fallback from pickCategory,
 * which depends on subscription status. User, categories and settings load concurrently on
 * Dispatchers.Default, and settings are awaited only on the fallback path. When the chosen
 * category differs from the saved id, the new id is persisted.
 */
package app.affirmations3

import app.content.model.Category
import app.content.model.CategoryWithAffirmations
import app.helpers.CategoryFilter
import app.helpers.ReminderSoundResolver
import app.helpers.TimeFormatter
import app.subscription2.AppSubscriptionState
import app.user.UserRepository
import categories.AffirmationsRepository
import categories.UserCategoryComparator
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetCurrCategoryAffirmations(
    private val userRepository: UserRepository,
    private val affirmationsRepository: AffirmationsRepository
) {
    suspend operator fun invoke(): CategoryWithAffirmations = coroutineScope {
        // The !! throws if no user exists, and inside coroutineScope that failure also cancels the
        // sibling loads.
        val userAsync = async(Dispatchers.Default) { userRepository.getUser()!! }
        val categoriesAsync = async(Dispatchers.Default) { affirmationsRepository.getCategories() }
        val subscriptionAsync = async(Dispatchers.Default) { userRepository.getSettings() }
        val user = userAsync.await()
        // Sorting happens before filtering, so the full sorted list is also what the fallback
        // receives.
        val categories = categoriesAsync.await().sortedWith(UserCategoryComparator(user))
        val userCategories = CategoryFilter.forUser(user, categories)
        val category = userCategories.find { it.id == user.category }
        val result = if (category == null) {
            fallbackCategory(categories,subscriptionAsync)
        } else {
            val affirmations = affirmationsRepository.getAffirmations(category)
            // A saved category with no affirmations is treated like a missing one and falls
            // through to the fallback.
            if (affirmations.isNotEmpty()) CategoryWithAffirmations(category, affirmations) else fallbackCategory(categories,subscriptionAsync)
        }
        // Writes only on change. For example, if saved id 5 is filtered out and the fallback picks
        // 2, the id 2 is saved.
        if (user.category != result.category.id) {
            userRepository.saveCategoryId(result.category.id)
        }
        return@coroutineScope result
    }

    private suspend fun fallbackCategory(
        categories: List<Category.ServerCategory>,
        subscriptionAsync: Deferred<AppSubscriptionState>
    ): CategoryWithAffirmations {
        val category =
            ReminderSoundResolver.Companion.pickCategory(
                categories,
                with(TimeFormatter) { subscriptionAsync.await().isSubscribed() }
            )
        val affirmations = affirmationsRepository.getAffirmations(category)
        return CategoryWithAffirmations(category, affirmations)
    }

}

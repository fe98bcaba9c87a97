/*
 * Fetches the user and the categories at the same time on the IO dispatcher, then returns the
 * categories ordered by a UserCategoryComparator built from that user.
 */
package categories

import app.content.model.Category
import app.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetSortedCategories(
    private val userRepository: UserRepository,
    private val affirmationsRepository: AffirmationsRepository,
) {

    suspend operator fun invoke(): List<Category> = coroutineScope {
        // The !! throws when no user is returned, which cancels the sibling fetch.
        val user = async(Dispatchers.IO) { userRepository.getUser()!! }
        val categories = async(Dispatchers.IO) { affirmationsRepository.getCategories() }

        categories.await().sortedWith(UserCategoryComparator(user.await()))
    }
}

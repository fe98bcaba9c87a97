/*
 * Loads the user and the affirmation categories at the same time on the IO dispatcher. It orders
 * the categories by the user's areas and then drops repeated server ids.
 */
package categories

import app.content.model.Category
import app.helpers.ReminderSoundResolver
import app.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetSelectedCategories(
    private val userRepository: UserRepository,
    private val affirmationsRepository: AffirmationsRepository,
) {

    suspend operator fun invoke(): List<Category> {
        val user = coroutineScope {
            val userRequest = async(Dispatchers.IO) {
                // The !! throws if no user is returned, and inside coroutineScope that failure
                // also cancels the categories request.
                userRepository.getUser()!!
            }
            val categoriesRequest = async(Dispatchers.IO) {
                affirmationsRepository.getCategories()
            }
            val user = userRequest.await()
            val categories = categoriesRequest.await()
            // The block yields this sorted list, so the outer user is a category list.
            ReminderSoundResolver.sortCategories(
                categories,
                user.areas
            )
        }

        // keep only the first category for each server id
        return user.distinctBy { it.serverId }
    }
}

/*
 * Resolves the user's active theme by fetching the user, settings, theme list and own theme in
 * parallel. It then picks a theme from the user's stored theme value and writes the chosen id back
 * when it differs from the stored one.
 */
package app.affirmations3

import app.content.model.Theme
import app.helpers.ReminderSoundResolver
import app.helpers.TimeFormatter
import app.user.UserRepository
import categories.AffirmationsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class CurrentThemeResolver(
    private val userRepository: UserRepository,
    private val affirmationsRepository: AffirmationsRepository,
) {

    suspend fun resolve() = coroutineScope {
        // All four fetches start together, and coroutineScope waits for each even if unused; a
        // failure in any cancels resolve.
        val userJob = async(Dispatchers.Default) { userRepository.getUser()!! }
        val subscriptionJob = async(Dispatchers.Default) { userRepository.getSettings() }
        val themesJob = async(Dispatchers.Default) { affirmationsRepository.getThemes() }
        val ownThemeJob = async(Dispatchers.Default) { affirmationsRepository.getOwnTheme() }
        val user = userJob.await()
        // "own" and "random" are reserved values; any other value is looked up as a theme id.
        val theme = when (user.theme) {
            "own" -> withContext(Dispatchers.Default) { ownThemeJob.await()!! }
            "random" -> Theme.RandomTheme(themesJob.await())
            else -> {
                val themes = themesJob.await()
                // The saved theme may no longer exist; pick a replacement based on the subscription.
                val found = themes.find { it.themeId == user.theme }
                    ?: ReminderSoundResolver.pickTheme(
                        themesJob.await(),
                        with(TimeFormatter) { subscriptionJob.await().isSubscribed() },
                    )
                found
            }
        }
        // Persists a replacement from pickTheme so a later resolve finds it directly; matching ids
        // cause no write.
        if (user.theme != theme.id) userRepository.updateTheme(theme.id)
        theme
    }
}

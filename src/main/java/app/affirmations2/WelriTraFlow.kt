/*
 * Builds a history of past server and past own affirmations, each one flagged as liked or not. All
 * three DAO loads start concurrently on IO in the caller's scope. The liked ids are awaited twice,
 * and the second await returns the same completed result. Each entry is paired with its past
 * timestamp, ordered by AffirmationDateComparator, and capped.
 */
package app.affirmations2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.helpers.AffirmationMapper
import app.content.model.Affirmation

class WelriTraFlow(
    private val repository: AffirmationsRepositoryImpl
) : suspend (CoroutineScope) -> List<Affirmation> {
    override suspend fun invoke(
        scope: CoroutineScope
    ): List<Affirmation> {
        val likedDeferred =
            scope.async(Dispatchers.IO) {
                PastLikedAffirmationsAsync(repository)()
            }
        val serverDeferred = scope.async(Dispatchers.IO) {
            PastServerAffirmationsAsync(repository)()
        }
        val ownDeferred = scope.async(Dispatchers.IO) {
            PastOwnAffirmationsAsync(repository)()
        }

        val serverAffirmations = serverDeferred.await()
        val likedForServer = likedDeferred.await()
        // Server and own entries are built the same way and differ only in the mapper:
        // toAffirmation here, toOwnAffirmation below.
        val server = serverAffirmations
            .map {
                val isLiked = likedForServer
                    .contains(it.affirmation.id)

                Pair(
                    it.pastAffirmation.dateTime,
                    AffirmationMapper.toAffirmation(
                        it.affirmation,
                        isLiked = isLiked
                    )
                )
            }

        val ownAffirmations = ownDeferred.await()
        val likedForOwn = likedDeferred.await()
        val own = ownAffirmations
            .map {
                val isLiked = likedForOwn
                    .contains(it.affirmation.id)

                Pair(
                    it.pastAffirmation.dateTime,
                    AffirmationMapper.toOwnAffirmation(
                        it.affirmation,
                        isLiked = isLiked
                    )
                )
            }

        // Sorting runs before take, so the entries kept are the newest across both sources. For
        // example, 800 server plus 400 own entries give the 1000 newest of all 1200.
        return (server + own)
            .sortedWith(AffirmationDateComparator())
            .take(1000)
            .map { it.second }
    }
}

/*
 * Starts OwnLikedIdsLoader on the IO dispatcher in the caller's scope without waiting for it. It
 * then passes that pending result to OwnAffirmationsLikesCombiner, which runs on IO and supplies
 * the returned list.
 */
package app.affirmations2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.content.model.Affirmation

class OwnAffirmationsFlow(
    private val repository: AffirmationsRepositoryImpl
) : suspend (CoroutineScope) -> List<Affirmation> {
    override suspend fun invoke(scope: CoroutineScope): List<Affirmation> {
        val likedIds = scope.async(Dispatchers.IO, block = OwnLikedIdsLoader(repository))

        return withContext(Dispatchers.IO, OwnAffirmationsLikesCombiner(repository, likedIds))
    }
}

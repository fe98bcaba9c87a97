/*
 * Builds the affirmation list by starting the liked-id load asynchronously on the IO dispatcher in
 * the caller's scope, then combining it with stored affirmations on IO.
 */
package app.affirmations2

import app.content.model.Affirmation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetAffirmationsScope(private val repo: AffirmationsRepositoryImpl) : suspend (CoroutineScope) -> List<Affirmation> {
    override suspend fun invoke(scope: CoroutineScope): List<Affirmation> = scope.async(Dispatchers.IO) {
        LikedIdsLoader(repo)()
    }.let { likedAsync ->
        withContext(Dispatchers.IO) {
            AffirmationsLikesCombiner(repo, likedAsync)()
        }
    }
}

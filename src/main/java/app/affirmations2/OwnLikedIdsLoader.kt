/*
 * Suspending function value that returns the liked ids from the dao's loadLikedIds query.
 */
package app.affirmations2

import kotlinx.coroutines.CoroutineScope

class OwnLikedIdsLoader(private val repo: AffirmationsRepositoryImpl) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> = repo.dao.loadLikedIds()
}

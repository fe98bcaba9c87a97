/*
 * Loads own affirmations, awaits liked ids from a load started elsewhere, and marks likes through
 * the mapper.
 */
package app.affirmations2

import app.content.model.Affirmation
import app.helpers.AffirmationMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class OwnAffirmationsLikesCombiner(private val repo: AffirmationsRepositoryImpl, private val likedAsync: Deferred<List<String>>) : suspend (CoroutineScope) -> List<Affirmation> {
    override suspend fun invoke(scope: CoroutineScope): List<Affirmation> {
        val affirmations = repo.dao.loadOwnAffirmations()
        // Awaiting after the query lets the deferred load run in the meantime.
        val likedIds = likedAsync.await()
        return AffirmationMapper.applyLikes(affirmations, likedIds)
    }
}

/*
 * Combines stored affirmation entities with liked ids from a load started elsewhere, through the
 * mapper's like-applying step.
 */
package app.affirmations2

import app.content.model.Affirmation
import app.helpers.AffirmationMapper
import kotlinx.coroutines.Deferred

class AffirmationsLikesCombiner(private val repo: AffirmationsRepositoryImpl, private val likedAsync: Deferred<List<String>>) {
    suspend operator fun invoke(): List<Affirmation> {
        val affirmations = repo.dao.getAffirmationEntities()
        // Awaited only after the entity query, so both loads overlap.
        val likedIds = likedAsync.await()
        return AffirmationMapper.applyLikes(affirmations, likedIds)
    }
}

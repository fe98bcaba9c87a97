/*
 * Loads one category's affirmations and marks each one as liked or not. The liked-id load runs
 * concurrently with the category query, and the two results are joined on the entity id.
 */
package app.affirmations2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.helpers.AffirmationMapper
import app.content.model.Affirmation

class AffirmationsFlow(
    private val repository: AffirmationsRepositoryImpl,
    private val category: String
) : suspend (CoroutineScope) -> List<Affirmation> {
    override suspend fun invoke(
        scope: CoroutineScope
    ): List<Affirmation> {
        repository.ensureDbPopulated()

        // Started in the caller's scope so it overlaps the query below; if it fails, the failure
        // is raised at the await.
        val likedDeferred = scope.async {
            AffirmationsLikedAsync(repository)()
        }

        val result =
            repository.dao.affirmationsByCategory(category)

        val liked = likedDeferred.await()

        // An entity counts as liked only if its id appears among the loaded liked ids.
        return result.map { entity ->
            val isLiked = liked.contains(entity.id)

            AffirmationMapper.toAffirmation(
                entity,
                isLiked = isLiked
            )
        }
    }
}

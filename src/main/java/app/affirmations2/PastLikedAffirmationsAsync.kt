/*
 * Exposes the same DAO liked-id load as AffirmationsLikedAsync, as a suspend call.
 */
package app.affirmations2

class PastLikedAffirmationsAsync(
    private val repository: AffirmationsRepositoryImpl
) {
    suspend operator fun invoke() = repository.dao.loadLikedIds()
}

/*
 * Exposes the DAO's liked-id load as a callable suspend object.
 */
package app.affirmations2

class AffirmationsLikedAsync(
    private val repository: AffirmationsRepositoryImpl
) {
    suspend operator fun invoke() = repository.dao.loadLikedIds()
}

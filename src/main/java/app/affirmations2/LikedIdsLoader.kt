/*
 * Suspending loader that returns the liked ids stored in the dao.
 */
package app.affirmations2

class LikedIdsLoader(private val repo: AffirmationsRepositoryImpl) {
    suspend operator fun invoke(): List<String> = repo.dao.getLikedIds()
}

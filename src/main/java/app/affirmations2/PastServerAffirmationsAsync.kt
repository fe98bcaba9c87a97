/*
 * Exposes the DAO's past server affirmations load as a suspend call.
 */
package app.affirmations2

class PastServerAffirmationsAsync(
    private val repository: AffirmationsRepositoryImpl
) {
    suspend operator fun invoke() = repository.dao.loadPastServerAffirmations()
}

/*
 * Exposes the DAO's past own affirmations load as a suspend call.
 */
package app.affirmations2

class PastOwnAffirmationsAsync(
    private val repository: AffirmationsRepositoryImpl
) {
    suspend operator fun invoke() = repository.dao.loadPastOwnAffirmations()
}

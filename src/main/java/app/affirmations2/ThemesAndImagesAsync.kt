/*
 * Exposes the DAO's combined themes-and-images load as a suspend call.
 */
package app.affirmations2

class ThemesAndImagesAsync(
    private val repository: AffirmationsRepositoryImpl
) {
    suspend operator fun invoke() = repository.dao.loadThemesAndImages()
}

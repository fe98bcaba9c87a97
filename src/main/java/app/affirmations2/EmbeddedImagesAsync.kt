/*
 * Exposes the local store's embedded theme images as a suspend call.
 */
package app.affirmations2

class EmbeddedImagesAsync(
    private val repository: AffirmationsRepositoryImpl
) {
    suspend operator fun invoke() = repository.localStore.getEmbeddedThemeImages()
}

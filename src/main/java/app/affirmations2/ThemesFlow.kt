/*
 * Builds the server theme list by loading the embedded images and the theme rows concurrently on
 * IO. The rows are then split by whether they carry an image, and each group is sent to its own
 * mapper. The embedded images are awaited only after the rows arrive.
 */
package app.affirmations2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.helpers.AffirmationMapper
import app.content.model.Theme

class ThemesFlow(
    private val repository: AffirmationsRepositoryImpl
) : suspend (CoroutineScope) -> List<Theme.ServerTheme> {
    override suspend fun invoke(
        scope: CoroutineScope
    ): List<Theme.ServerTheme> {
        val imagesDeferred = scope.async(Dispatchers.IO) {
            EmbeddedImagesAsync(repository)()
        }

        val themesAndImages =
            withContext(Dispatchers.IO) {
                ThemesAndImagesAsync(repository)()
            }

        val images = imagesDeferred.await()

        val themesWithImages = themesAndImages
            .filter { it.image != null }

        // Themes without their own image fall back to the embedded images.
        val themesWithoutImages = themesAndImages
            .filter { it.image == null }

        // Themes with images always come first in the result, followed by the imageless ones,
        // whatever their order in the loaded rows.
        return AffirmationMapper.toThemesWithImages(themesWithImages) +
            AffirmationMapper.toThemesWithoutImages(
                themesWithoutImages.map { it.theme },
                images
            )
    }
}

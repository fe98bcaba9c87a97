/*
 * Maps each emitted list of themes into server themes: themes with a stored image use that image,
 * and the rest are mapped against the image list given at construction.
 */
package app.affirmations2

import app.affirmation.data.ThemeAndImage
import app.affirmation.data.ThemeImageEntity
import app.content.model.ServerTheme
import app.helpers.AffirmationMapper
import kotlinx.coroutines.flow.FlowCollector

class ThemesListCollector(
    private val collector: FlowCollector<List<ServerTheme>>,
    private val themeImages: List<ThemeImageEntity>
) : FlowCollector<List<ThemeAndImage>> {
    override suspend fun emit(value: List<ThemeAndImage>) {
        val (hasImage, noImage) = value.partition { it.image != null }
        val fromDb = AffirmationMapper.mapThemesWithImages(hasImage)
        val fromHardcoded = AffirmationMapper.mapThemes(
            noImage.map { req -> req.theme }, themeImages
        )
        // Stored-image themes come first, which reorders the upstream list.
        collector.emit(fromDb + fromHardcoded)
    }
}

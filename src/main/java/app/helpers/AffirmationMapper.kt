package app.helpers

import app.affirmation.data.AffirmationEntity
import app.affirmations3.FontRegistry
import app.affirmation.data.AffirmationsEntities
import app.affirmation.data.OwnAffirmationEntity
import app.affirmation.data.ThemeAndImage
import app.affirmation.data.ThemeEntity
import app.affirmations2.EmbeddedThemeImage
import app.content.model.Affirmation
import app.content.model.Theme
import com.cyrirel.manifest.R
import com.cyrirel.manifest.data.rest.AffirmationsResponse

// Database entities to the content models.
object AffirmationMapper {

    fun toAffirmation(entity: AffirmationEntity, isLiked: Boolean): Affirmation =
        Affirmation.ServerAffirmation(entity.id, entity.text, isLiked)

    fun toAffirmation(entity: OwnAffirmationEntity, isLiked: Boolean): Affirmation = toOwnAffirmation(entity, isLiked)

    fun toOwnAffirmation(entity: OwnAffirmationEntity, isLiked: Boolean): Affirmation =
        Affirmation.OwnAffirmation(entity.id, entity.text, isLiked)

    // The repository maps liked ids with these two: every result is liked.
    fun toServerAffirmations(entities: List<AffirmationEntity>): List<Affirmation> = entities.map { toAffirmation(it, true) }

    fun toOwnAffirmations(entities: List<OwnAffirmationEntity>): List<Affirmation> = entities.map { toOwnAffirmation(it, true) }

    fun applyLikes(entities: List<OwnAffirmationEntity>, likedIds: List<String>): List<Affirmation> =
        entities.map { toOwnAffirmation(it, it.id in likedIds) }

    fun toThemes(themes: List<ThemeAndImage>, images: List<EmbeddedThemeImage>): List<Theme.ServerTheme> {
        val (withImage, withoutImage) = themes.partition { it.image != null }
        return toThemesWithImages(withImage) + toThemesWithoutImages(withoutImage.map { it.theme }, images)
    }

    // Themes whose picture was downloaded: the downloaded file.
    fun toThemesWithImages(themes: List<ThemeAndImage>): List<Theme.ServerTheme> =
        themes.map { toTheme(it.theme, it.image!!.file) }

    // Themes not downloaded (yet): the bundled picture named after the theme, else the server's url.
    fun toThemesWithoutImages(themes: List<ThemeEntity>, images: List<EmbeddedThemeImage>): List<Theme.ServerTheme> =
        themes.map { theme -> toTheme(theme, images.find { it.imageId == theme.id }?.file ?: theme.image) }

    private fun toTheme(theme: ThemeEntity, image: String) =
        Theme.ServerTheme(theme.id, theme.premium, theme.fontColor, fontOf(theme.fontName), image, theme.name, theme.paintIcon)

    // The font's R.font id (app/affirmations3/FontRegistry maps every server font name).
    private fun fontOf(fontName: String): Int = FontRegistry.INSTANCE.getFontResId(fontName) ?: R.font.inter_medium
}

// The server's content as database rows.
fun AffirmationsResponse.toEntities(): AffirmationsEntities = TimeFormatter.mapResponse(this)

package categories

import app.content.model.Affirmation
import app.content.model.Category
import app.content.model.ProblemArea
import app.content.model.Theme
import kotlinx.coroutines.flow.Flow

// The affirmation content: server content (cached in the database, seeded from the assets),
// likes, own affirmations, past affirmations, themes and problem areas.
interface AffirmationsRepository {

    /** Downloads the content from the server once per process. */
    suspend fun loadAll()

    suspend fun getAffirmation(id: String): Affirmation?

    suspend fun getById(id: String): Affirmation? = getAffirmation(id)

    suspend fun getCachedAffirmation(id: String): Affirmation?

    suspend fun getAffirmations(category: Category): List<Affirmation>

    /** The own affirmations, again on each change. */
    suspend fun getAffirmations(): Flow<List<Affirmation>>

    suspend fun getOwnAffirmations(): List<Affirmation>

    suspend fun saveDraft(affirmationDraft: AffirmationDraft)

    suspend fun saveEdit(affirmationEdit: AffirmationEdit)

    suspend fun deleteAffirmation(affirmation: Affirmation)

    suspend fun saveLike(affirmation: Affirmation)

    suspend fun addLike(affirmation: Affirmation) = saveLike(affirmation)

    suspend fun removeLike(affirmation: Affirmation)

    suspend fun toggleFavorite(affirmation: Affirmation) =
        if (affirmation.isLiked) removeLike(affirmation) else saveLike(affirmation)

    /** The liked affirmations, newest like first. */
    suspend fun getFavorites(): List<Affirmation>

    /** The liked affirmations by id, on each later change of the likes. */
    suspend fun observeAffirmations(): Flow<Map<String, Affirmation>>

    suspend fun getLikedAffirmations(): Flow<Map<String, Affirmation>> = observeAffirmations()

    suspend fun markAffirmationShown(id: String)

    /** The past (shown) affirmations, newest first. */
    suspend fun loadAffirmations(): List<Affirmation>

    suspend fun getCategories(): List<Category.ServerCategory>

    suspend fun getCategory(id: String): Category?

    suspend fun getThemes(): List<Theme.ServerTheme>

    suspend fun observeThemes(): Flow<List<Theme.ServerTheme>>

    suspend fun getOwnTheme(): Theme.OwnTheme?

    suspend fun upload(theme: OwnThemeUpload)

    /** Emits when the own theme's picture changes. */
    suspend fun observeAll(): Flow<Unit>

    suspend fun getAreas(): List<ProblemArea>
}

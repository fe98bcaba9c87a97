/*
 * Declares the storage contract for affirmation content: categories, affirmations and their
 * cross-references, themes and images, and liked, own and past affirmations. Most reads and all
 * saves are suspend functions. The observe functions return Flows instead of one-shot lists. The
 * only concrete member, sync, is built from the abstract clear and insert functions, so a subclass
 * supplies the storage and inherits the replace-all order.
 */
package app.affirmation.data

import kotlinx.coroutines.flow.Flow

abstract class DataSource {

    abstract suspend fun loadCategories(): List<CategoryEntity>
    abstract suspend fun affirmationsByCategory(categoryId: String): List<AffirmationEntity>
    abstract suspend fun countAffirmations(): Int
    abstract suspend fun affirmationsByIds(ids: List<String>): List<AffirmationEntity>
    abstract suspend fun findAffirmation(id: String): AffirmationEntity?
    abstract suspend fun loadOwnAffirmations(): List<OwnAffirmationEntity>
    abstract suspend fun ownAffirmationsByIds(ids: List<String>): List<OwnAffirmationEntity>

    /**
     * These return Flows of lists for callers to collect rather than read once; what they emit,
     * and when, is up to the subclass.
     */
    abstract fun observeLikedAffirmations(): Flow<List<LikedAffirmationEntity>>
    abstract fun observeThemesAndImages(): Flow<List<ThemeAndImage>>
    abstract fun observeOwnThemes(): Flow<List<OwnThemeEntity>>
    abstract fun observeOwnAffirmations(): Flow<List<OwnAffirmationEntity>>

    /**
     * countLikes, findCategoryId, findOwnAffirmation, findCategory and deleteOwnAffirmation are
     * not suspend, so they run synchronously on whichever thread calls them.
     */
    abstract fun countLikes(id: String): Int
    abstract suspend fun loadThemesAndImages(): List<ThemeAndImage>
    abstract suspend fun loadLikedIds(): List<String>

    abstract suspend fun loadOwnTheme(): OwnThemeEntity?
    abstract fun findCategoryId(id: String): String?
    abstract fun findOwnAffirmation(id: String): OwnAffirmationEntity?
    abstract suspend fun loadPastServerAffirmations(): List<PastServerAffirmation>
    abstract suspend fun loadPastOwnAffirmations(): List<PastOwnAffirmation>
    abstract suspend fun saveThemeImages(images: List<ThemeImageEntity>)
    abstract suspend fun savePastAffirmation(affirmation: PastAffirmationEntity)
    abstract suspend fun saveOwnAffirmation(affirmation: OwnAffirmationEntity)
    abstract suspend fun saveLikedAffirmation(affirmation: LikedAffirmationEntity)
    abstract suspend fun saveOwnTheme(theme: OwnThemeEntity)
    abstract suspend fun deleteLikedAffirmation(id: String)
    /**
     * sync uses these insert and clear functions, but they are public, so callers can also run
     * them one by one.
     */
    abstract suspend fun insertAffirmations(affirmations: List<AffirmationEntity>)
    abstract suspend fun insertCategories(categories: List<CategoryEntity>)
    abstract suspend fun insertCategoryAffirmationCross(crossRefs: List<CategoryAffirmationCrossEntity>)
    abstract suspend fun insertThemes(themes: List<ThemeEntity>)
    abstract fun findCategory(id: String): CategoryEntity?

    abstract suspend fun clearAffirmations()
    abstract suspend fun clearCategories()
    abstract suspend fun clearCategoryAffirmationCross()
    abstract fun deleteOwnAffirmation(id: String)
    abstract suspend fun clearThemes()

    // Clears the stored content and writes the given entities in its place.
    open suspend fun sync(entities: AffirmationsEntities) {
        // All four clears run before any insert, so no old row stays next to the new set. The
        // inserts then write affirmations, categories, cross-references and themes in that order.
        // sync is open, so a subclass can replace this sequence.
        clearAffirmations()
        clearCategories()
        clearCategoryAffirmationCross()
        clearThemes()
        insertAffirmations(entities.affirmations)
        insertCategories(entities.categories)
        insertCategoryAffirmationCross(entities.categoryAffirmationCross)
        insertThemes(entities.themes)
    }
}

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

    abstract fun observeLikedAffirmations(): Flow<List<LikedAffirmationEntity>>
    abstract fun observeThemesAndImages(): Flow<List<ThemeAndImage>>
    abstract fun observeOwnThemes(): Flow<List<OwnThemeEntity>>
    abstract fun observeOwnAffirmations(): Flow<List<OwnAffirmationEntity>>

    abstract fun countItems(id: String): Int
    abstract suspend fun loadThemesAndImages(): List<ThemeAndImage>
    abstract suspend fun loadNames(): List<String>

    abstract suspend fun loadOwnTheme(): OwnThemeEntity?
    abstract fun findName(id: String): String?
    abstract fun findSection(id: String): OwnAffirmationEntity?
    abstract suspend fun loadPastServerAffirmations(): List<PastServerAffirmation>
    abstract suspend fun loadPastOwnAffirmations(): List<PastOwnAffirmation>
    abstract suspend fun saveFavorites(favorites: List<ThemeImageEntity>)
    abstract suspend fun saveEntry(entry: PastAffirmationEntity)
    abstract suspend fun saveSection(section: OwnAffirmationEntity)
    abstract suspend fun saveProfile(profile: LikedAffirmationEntity)
    abstract suspend fun saveItem(item: OwnThemeEntity)
    // Deletes the like of an affirmation (LikedAffirmation row); clearCache deletes an own affirmation.
    abstract suspend fun deleteOwnAffirmation(id: String)
    abstract suspend fun insertAffirmations(affirmations: List<AffirmationEntity>)
    abstract suspend fun insertCategories(categories: List<CategoryEntity>)
    abstract suspend fun insertCategoryAffirmationCross(crossRefs: List<CategoryAffirmationCrossEntity>)
    abstract suspend fun replaceCategories(themes: List<ThemeEntity>)
    abstract fun findCategory(id: String): CategoryEntity?

    abstract suspend fun clearAffirmations()
    abstract suspend fun clearCategories()
    abstract suspend fun clearCategoryAffirmationCross()
    abstract fun clearCache(key: String)
    abstract suspend fun clearThemes()

    // Clears the stored content and writes the given entities in its place.
    open suspend fun sync(entities: AffirmationsEntities) {
        clearAffirmations()
        clearCategories()
        clearCategoryAffirmationCross()
        clearThemes()
        insertAffirmations(entities.affirmations)
        insertCategories(entities.categories)
        insertCategoryAffirmationCross(entities.categoryAffirmationCross)
        replaceCategories(entities.themes)
    }
}

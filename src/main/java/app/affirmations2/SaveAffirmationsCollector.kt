/*
 * Persists each emitted batch of theme image entities through the dao as it arrives, emitting
 * nothing downstream.
 */
package app.affirmations2

import app.affirmation.data.ThemeImageEntity
import kotlinx.coroutines.flow.FlowCollector

class SaveAffirmationsCollector(private val repo: AffirmationsRepositoryImpl) : FlowCollector<List<ThemeImageEntity>> {
    override suspend fun emit(value: List<ThemeImageEntity>) {
        repo.dao.saveThemeImages(value)
    }
}

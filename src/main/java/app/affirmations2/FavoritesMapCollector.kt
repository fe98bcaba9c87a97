/*
 * Turns each emitted id list into an id-to-affirmation map, looking the ids up among server and
 * own affirmations.
 */
package app.affirmations2

import app.content.model.Affirmation
import app.helpers.AffirmationMapper
import kotlinx.coroutines.flow.FlowCollector

class FavoritesMapCollector(
    private val collector: FlowCollector<Map<String, Affirmation>>,
    private val repo: AffirmationsRepositoryImpl
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val regular = AffirmationMapper.toServerAffirmations(repo.dao.affirmationsByIds(value))
        val liked = AffirmationMapper.toOwnAffirmations(repo.dao.ownAffirmationsByIds(value))
        // When ids are shared, the later own affirmation replaces the server one.
        collector.emit((regular + liked).associateBy { it.id })
    }
}

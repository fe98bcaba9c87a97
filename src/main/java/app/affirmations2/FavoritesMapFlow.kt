/*
 * Adapts an id-list flow into id-to-affirmation maps by routing each emission through
 * FavoritesMapCollector, and each collect starts a fresh upstream collection.
 */
package app.affirmations2

import app.content.model.Affirmation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoritesMapFlow(
    private val upstream: Flow<List<String>>,
    private val repo: AffirmationsRepositoryImpl
) : Flow<Map<String, Affirmation>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Affirmation>>) {
        upstream.collect(FavoritesMapCollector(collector, repo))
    }
}

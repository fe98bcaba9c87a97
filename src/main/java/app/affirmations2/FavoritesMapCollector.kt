package app.affirmations2

import app.content.model.Affirmation
import app.helpers.AffirmationMapper
import kotlinx.coroutines.flow.FlowCollector

class FavoritesMapCollector(
    private val collector: FlowCollector<Map<String, Affirmation>>,
    private val repo: AffirmationsRepositoryImpl
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val regular = AffirmationMapper.mapAffirmations(repo.dao.findAffirmationsByIds(value))
        val liked = AffirmationMapper.mapLikes(repo.dao.findLikesByIds(value))
        collector.emit((regular + liked).associateBy { it.id })
    }
}

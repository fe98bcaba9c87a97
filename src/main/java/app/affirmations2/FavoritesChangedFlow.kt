package app.affirmations2

import app.affirmation.data.LikedAffirmationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted list of liked entities to their ids. */
class FavoritesChangedFlow(
    val source: Flow<List<LikedAffirmationEntity>>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect { liked -> collector.emit(liked.map { Favorites -> Favorites.id }) }
    }
}

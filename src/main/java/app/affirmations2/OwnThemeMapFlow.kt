package app.affirmations2

import app.affirmation.data.OwnThemeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each theme list to the image of its first theme. */
class OwnThemeMapFlow(
    val source: Flow<List<OwnThemeEntity>>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { themes -> collector.emit(themes.first().image) }
    }
}

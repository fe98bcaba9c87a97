/*
 * Relays the source's theme lists to the collector but skips every empty list, so each emitted
 * list holds at least one theme.
 */
package app.affirmations2

import app.affirmation.data.OwnThemeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only non-empty theme lists. */
class OwnThemeFilterFlow(
    val source: Flow<List<OwnThemeEntity>>
) : Flow<List<OwnThemeEntity>> {

    override suspend fun collect(collector: FlowCollector<List<OwnThemeEntity>>) {
        source.collect { themes ->
            if (themes.isNotEmpty()) {
                collector.emit(themes)
            }
        }
    }
}

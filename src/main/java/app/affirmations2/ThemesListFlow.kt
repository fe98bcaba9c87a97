/*
 * Adapts a flow of themes with optional images into server theme lists, running each upstream
 * emission through ThemesListCollector with the fixed image list.
 */
package app.affirmations2

import app.affirmation.data.ThemeAndImage
import app.affirmation.data.ThemeImageEntity
import app.content.model.ServerTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemesListFlow(
    private val upstream: Flow<List<ThemeAndImage>>,
    private val themeImages: List<ThemeImageEntity>
) : Flow<List<ServerTheme>> {
    override suspend fun collect(collector: FlowCollector<List<ServerTheme>>) {
        upstream.collect(ThemesListCollector(collector, themeImages))
    }
}

package app.affirmations2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FetchAffirmationsIfNeeded(private val repo: AffirmationsRepositoryImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Themes with no stored image, or whose stored image no longer matches the theme
        val themesToLoad = repo.dao.loadThemesAndImages().filter {
            it.image == null || it.image?.url != it.theme.image
        }
        repo.imagesStore.fetchImages(themesToLoad.map { it.theme })
            .catch { LoadImagesErrorHandler(it) }
            .collect(SaveAffirmationsCollector(repo))
    }
}

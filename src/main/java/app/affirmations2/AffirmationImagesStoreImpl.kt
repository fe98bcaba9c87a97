package app.affirmations2

import android.content.Context
import app.affirmation.data.ThemeEntity
import app.affirmation.data.ThemeImageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

// Downloads the themes' pictures into the app's files dir (themesImages/); one list per downloaded theme.
class AffirmationImagesStoreImpl(
    private val context: Context,
    private val client: OkHttpClient
) : AffirmationImagesSource {

    override fun fetchImages(themes: List<ThemeEntity>): Flow<List<ThemeImageEntity>> = flow {
        for (theme in themes) {
            val file = downloadImage(theme.image)
            emit(listOf(ThemeImageEntity(theme.id, theme.image, file.absolutePath)))
        }
    }

    private suspend fun downloadImage(url: String): File = withContext(Dispatchers.IO) {
        val dir = File(context.filesDir, "themesImages").apply { mkdirs() }
        val file = File(dir, url.toHttpUrl().pathSegments.last())
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("${response.code} for $url")
            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
        file
    }
}

package com.cyrirel.manifest.data.rest

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App joins the build with its component
class AffirmationsResponseTest {
    private val adapter = Moshi.Builder().build().adapter(AffirmationsResponse::class.java)

    @Test
    fun readsTheContentDownload() {
        val json = """{"affirmations":[{"id":"a1","likes":3,"name":"n","text":"Calm"}],
            "categories":[{"affirmations":["a1"],"id":"c1","image":"c1.png","improvement_area":2,
            "name":"Calm","position":1,"premium":true,"is_new":false,"extra":1}],
            "themes":[{"font_color":"#FFFFFF","font_name":"inter","id":"t1","image":"t1.jpg",
            "name":"Sea","paint_icon":true,"position":0,"premium":false}]}"""
        val response = adapter.fromJson(json)!!
        assertEquals(AffirmationModel("a1", 3, "n", "Calm"), response.affirmations.single())
        assertEquals(CategoryModel(listOf("a1"), "c1", "c1.png", 2, "Calm", 1, true, false), response.categories.single())
        assertEquals("#FFFFFF", response.themes.single().fontColor)
        assertEquals(json.filterNot { it.isWhitespace() }.replace(",\"extra\":1", ""), adapter.toJson(response))
    }

    @Test(expected = JsonDataException::class)
    fun refusesAResponseWithoutThemes() {
        adapter.fromJson("""{"affirmations":[],"categories":[]}""")
    }
}

/*
 * Parses and writes AffirmationsResponse with Moshi. Moshi builds a list adapter from each list's
 * element type, so item parsing, including AffirmationModel's own checks, runs inside this
 * fromJson. Any failure there aborts the whole response. Values wait in nullable locals until the
 * object closes, and then all three must be present.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AffirmationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmationsResponse>() {
  /**
   * Indices follow this order: affirmations 0, categories 1, themes 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("affirmations", "categories",
      "themes")

  /**
   * Types.newParameterizedType builds the List<AffirmationModel> type at runtime, since a class
   * object alone cannot carry the element type.
   */
  private val affirmationsAdapter: JsonAdapter<List<AffirmationModel>> =
      moshi.adapter<List<AffirmationModel>>(Types.newParameterizedType(List::class.java,
      AffirmationModel::class.java), emptySet(), "affirmations")

  private val categoriesAdapter: JsonAdapter<List<CategoryModel>> =
      moshi.adapter<List<CategoryModel>>(Types.newParameterizedType(List::class.java,
      CategoryModel::class.java), emptySet(), "categories")

  private val themesAdapter: JsonAdapter<List<ThemeModel>> =
      moshi.adapter<List<ThemeModel>>(Types.newParameterizedType(List::class.java,
      ThemeModel::class.java), emptySet(), "themes")

  override fun fromJson(reader: JsonReader): AffirmationsResponse {
    var affirmations: List<AffirmationModel>? = null
    var categories: List<CategoryModel>? = null
    var themes: List<ThemeModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the list throws, while an empty array [] yields an empty list and
        // passes.
        0 -> affirmations = affirmationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("affirmations", "affirmations", reader)
        1 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
        2 -> themes = themesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("themes", "themes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their entire value, so extra data is ignored here and is
          // not written back by toJson.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body holding only affirmations and categories fails here, naming themes.
    return AffirmationsResponse(
        affirmations = affirmations ?: throw Util.missingProperty("affirmations", "affirmations", reader),
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        themes = themes ?: throw Util.missingProperty("themes", "themes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AffirmationsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("affirmations")
    affirmationsAdapter.toJson(writer, value.affirmations)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value.categories)
    writer.name("themes")
    themesAdapter.toJson(writer, value.themes)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("AffirmationsResponse").append(')')
  }
}

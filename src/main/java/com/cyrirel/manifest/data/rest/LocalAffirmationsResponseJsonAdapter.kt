/*
 * Reads and writes LocalAffirmationsResponse as a JSON object holding three arrays. Each array
 * goes to a list adapter obtained from the Moshi instance for its element type. The elements
 * themselves are parsed by whatever adapters Moshi supplies for LocalAffirmationModel,
 * CategoryModel and ThemeModel. fromJson accepts the members in any order, skips unknown ones, and
 * builds the response only after the object closes. toJson writes affirmations, then categories,
 * then themes.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LocalAffirmationsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocalAffirmationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("affirmations", "categories",
      "themes")

  /**
   * Types.newParameterizedType builds the List<LocalAffirmationModel> type at runtime, since a
   * class literal alone cannot carry the element type.
   */
  private val listOfLocalAffirmationModelAdapter:
      JsonAdapter<List<LocalAffirmationModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocalAffirmationModel::class.java),
      emptySet(), "affirmations")

  private val listOfCategoryModelAdapter: JsonAdapter<List<CategoryModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryModel::class.java),
      emptySet(), "categories")

  private val listOfThemeModelAdapter: JsonAdapter<List<ThemeModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ThemeModel::class.java), emptySet(),
      "themes")

  public override fun fromJson(reader: JsonReader): LocalAffirmationsResponse {
    var affirmations: List<LocalAffirmationModel>? = null
    var categories: List<CategoryModel>? = null
    var themes: List<ThemeModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow options: 0 is affirmations, 1 is categories and 2 is themes; -1 means the
      // name matched none of them.
      when (reader.selectName(options)) {
        // An explicit JSON null for a list throws immediately, while an empty array is accepted
        // and gives an empty list.
        0 -> affirmations = listOfLocalAffirmationModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("affirmations", "affirmations", reader)
        1 -> categories = listOfCategoryModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categories", "categories", reader)
        2 -> themes = listOfThemeModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("themes", "themes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A response that lacks any of the three members fails here, so a payload with only
    // affirmations is rejected even if they parse.
    return LocalAffirmationsResponse(
        affirmations = affirmations ?: throw Util.missingProperty("affirmations", "affirmations", reader),
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        themes = themes ?: throw Util.missingProperty("themes", "themes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalAffirmationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("affirmations")
    listOfLocalAffirmationModelAdapter.toJson(writer, value_.affirmations)
    writer.name("categories")
    listOfCategoryModelAdapter.toJson(writer, value_.categories)
    writer.name("themes")
    listOfThemeModelAdapter.toJson(writer, value_.themes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("LocalAffirmationsResponse").append(')')
  }
}

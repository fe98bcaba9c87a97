/*
 * Converts CategoryModel to and from JSON with Moshi, using one adapter per value type rather than
 * per property. The string fields share one adapter, the two flags share one, and the list, long
 * and int fields each have their own. fromJson fills eight nullable locals as keys arrive in any
 * order. It builds the model once the object ends and fails if any key was absent or null. toJson
 * writes all eight keys in the declared order.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryModelJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryModel>() {
  /**
   * selectName returns a key's position in this list, so these eight names must stay aligned with
   * the when branches below, from affirmations at 0 to is_new at 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("affirmations", "id", "image",
      "improvement_area", "name", "position", "premium", "is_new")

  /**
   * Reads affirmations as a JSON array of strings, with the element type supplied through
   * Types.newParameterizedType.
   */
  private val affirmationsAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "affirmations")

  /**
   * Shared by id, image and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * improvement_area is read as a primitive long, so a value such as 1.5 fails rather than being
   * truncated.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "improvementArea")

  /**
   * position must fit an Int exactly.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "position")

  /**
   * Shared by premium and is_new; a JSON null for either is rejected, so neither flag defaults to
   * false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "premium")

  override fun fromJson(reader: JsonReader): CategoryModel {
    var affirmations: List<String>? = null
    var id: String? = null
    var image: String? = null
    var improvementArea: Long? = null
    var name: String? = null
    var position: Int? = null
    var premium: Boolean? = null
    var isNew: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "position" makes selectName return 5, which sends its value to
      // intAdapter; a key outside the list returns -1.
      when (reader.selectName(options)) {
        0 -> affirmations = affirmationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("affirmations", "affirmations", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        3 -> improvementArea = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("improvementArea", "improvement_area", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        5 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
        6 -> premium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium", "premium", reader)
        // The first argument names the Kotlin property and the second the JSON key, so the error
        // mentions both isNew and is_new.
        7 -> isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "is_new", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so when several keys are absent the error names the first
    // one listed here, affirmations before id.
    return CategoryModel(
        affirmations = affirmations ?: throw Util.missingProperty("affirmations", "affirmations", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        improvementArea = improvementArea ?: throw Util.missingProperty("improvementArea", "improvement_area", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        premium = premium ?: throw Util.missingProperty("premium", "premium", reader),
        isNew = isNew ?: throw Util.missingProperty("isNew", "is_new", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("affirmations")
    affirmationsAdapter.toJson(writer, value.affirmations)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("improvement_area")
    longAdapter.toJson(writer, value.improvementArea)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("premium")
    booleanAdapter.toJson(writer, value.premium)
    writer.name("is_new")
    booleanAdapter.toJson(writer, value.isNew)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("CategoryModel").append(')')
  }
}

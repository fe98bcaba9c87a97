/*
 * Reads and writes AffirmationModel as a JSON object through Moshi. fromJson collects the four
 * values by key in any order, then requires all of them once the object ends. toJson always writes
 * id, likes, name and text in that order.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AffirmationModelJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmationModel>() {
  /**
   * selectName maps id to 0, likes to 1, name to 2 and text to 3, so this order must match the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "likes", "name", "text")

  /**
   * Shared by id, name and text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Reads likes as a primitive int, so a number that does not fit an Int exactly, such as 2.5,
   * fails instead of being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "likes")

  override fun fromJson(reader: JsonReader): AffirmationModel {
    var id: String? = null
    var likes: Int? = null
    var name: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A JSON null for likes throws here rather than defaulting to zero.
        1 -> likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including nested objects or arrays, so unknown keys do not
          // disturb parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"1","likes":3,"name":"n"} fails here on text, because the missing-key
    // check runs only after the whole object is read.
    return AffirmationModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AffirmationModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("likes")
    intAdapter.toJson(writer, value.likes)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("AffirmationModel").append(')')
  }
}

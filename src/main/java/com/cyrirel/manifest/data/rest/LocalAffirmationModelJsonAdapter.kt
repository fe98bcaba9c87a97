/*
 * Reads and writes LocalAffirmationModel as a JSON object with "id", "name" and "text" string
 * members. fromJson collects each value into a nullable local while scanning members in any order,
 * then builds the model after the object closes. toJson writes the three members in a fixed order.
 * One String adapter serves all three fields.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LocalAffirmationModelJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAffirmationModel>()
    {
  /**
   * The option order fixes the indices that selectName returns: 0 is id, 1 is name and 2 is text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): LocalAffirmationModel {
    var id: String? = null
    var name: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated member overwrites the earlier value, so {"id":"a","id":"b"} yields id "b".
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three members is absent, construction fails with a missing-property error
    // naming both the Kotlin property and the JSON name.
    return LocalAffirmationModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalAffirmationModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LocalAffirmationModel").append(')')
  }
}

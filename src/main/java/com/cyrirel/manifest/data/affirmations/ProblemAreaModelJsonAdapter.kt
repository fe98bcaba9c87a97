/*
 * Reads and writes ProblemAreaModel as a JSON object with the keys improvement_area and name,
 * delegating the values to Long and String adapters obtained from Moshi. fromJson matches keys
 * through the prebuilt options table, and toJson always emits both keys in that order.
 */
package com.cyrirel.manifest.data.affirmations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProblemAreaModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProblemAreaModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("improvement_area", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "areaId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): ProblemAreaModel {
    var areaId: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options: 0 for improvement_area, 1 for name, and -1
      // otherwise; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> areaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaId",
            "improvement_area", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty; for example,
    // {"improvement_area":3,"name":"Sleep","x":true} yields ProblemAreaModel(3, "Sleep") with x
    // skipped, while the same object without name throws.
    return ProblemAreaModel(
        areaId = areaId ?: throw Util.missingProperty("areaId", "improvement_area", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProblemAreaModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("improvement_area")
    longAdapter.toJson(writer, value_.areaId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * A capacity of 44 presizes the builder for the fixed label.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ProblemAreaModel").append(')')
  }
}

/*
 * Converts AddAffirmationModel to and from a JSON object with Moshi. fromJson reads the object's
 * keys in whatever order they arrive and keeps each value in a nullable local. It builds the model
 * only after the object closes. toJson always writes id, text and device_id in that fixed order
 * through the one string adapter.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddAffirmationModelJsonAdapter(moshi: Moshi) : JsonAdapter<AddAffirmationModel>() {
  /**
   * selectName returns a key's position in this list, so id is 0, text 1 and device_id 2, matching
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "device_id")

  /**
   * Shared by all three properties; a JSON null for any of them is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): AddAffirmationModel {
    var id: String? = null
    var text: String? = null
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped here, so toJson never writes them back.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject. For example, {"id":"a","text":"b"}
    // fails on deviceId, reported with its JSON name device_id.
    return AddAffirmationModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddAffirmationModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("AddAffirmationModel").append(')')
  }
}

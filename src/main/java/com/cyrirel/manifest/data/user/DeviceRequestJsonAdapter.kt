/*
 * Converts DeviceRequest to and from a JSON object with the single key panda_id, handing the value
 * itself to the String adapter taken from the supplied Moshi. Reading walks each name once against
 * a prebuilt options table and builds the request only after the object closes; writing emits that
 * one key.
 */
package com.cyrirel.manifest.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("panda_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "pandaId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeviceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceRequest {
        var _reader = reader
        var pandaId: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // selectName gives the name's index in options, here 0 for panda_id, or -1 for any
            // other name, whose name and value are skipped so extra fields do not fail parsing.
            when (_reader.selectName(options)) {
                // An explicit JSON null fails here; a repeated key simply overwrites, so the last
                // value wins.
                0 -> pandaId = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("pandaId",
                        "panda_id", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // If panda_id never appeared, pandaId is still null and this throws instead of building an
        // object.
        return DeviceRequest(
                pandaId = pandaId ?: throw Util.missingProperty("pandaId", "panda_id", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("panda_id")
        stringAdapter.toJson(writer, value.pandaId)
        writer.endObject()
    }
}

/*
 * Converts DeviceResponse to and from a JSON object with the single key id, delegating the string
 * value to the String adapter from the given Moshi. Reading matches names against a prebuilt
 * options table, skips unknown ones, and constructs the response only after endObject; writing
 * emits the one key.
 */
package com.cyrirel.manifest.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DeviceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceResponse {
        var _reader = reader
        var id: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // A JSON null value throws immediately; a duplicated id key overwrites, so the
                // last one is kept.
                0 -> id = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id",
                        _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // An absent id key leaves id null and throws here, so a response is never built without
        // one.
        return DeviceResponse(
                id = id ?: throw Util.missingProperty("id", "id", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}

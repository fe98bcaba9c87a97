/*
 * Reads and writes ThemeModel as a JSON object with eight members. Three adapters from the Moshi
 * instance are shared across fields by type: one String adapter for the five text members, one
 * Boolean adapter for paint_icon and premium, and one Int adapter for position. fromJson fills
 * nullable locals in whatever order members arrive, then checks all eight after the object closes.
 * toJson writes them back in the order listed in options.
 */
package com.cyrirel.manifest.data.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ThemeModelJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeModel>() {
  /**
   * The list order defines the selectName indices 0 to 7 used in fromJson, so inserting a name
   * here shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("font_color", "font_name", "id",
      "image", "name", "paint_icon", "position", "premium")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fontColor")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "paintIcon")

  /**
   * position is read as an Int, so a fractional value such as 2.5 or one beyond the Int range
   * fails in the adapter rather than being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  public override fun fromJson(reader: JsonReader): ThemeModel {
    var fontColor: String? = null
    var fontName: String? = null
    var id: String? = null
    var image: String? = null
    var name: String? = null
    var paintIcon: Boolean? = null
    var position: Int? = null
    var premium: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull receives the Kotlin property name and the JSON name, so an error for a
        // null "font_color" names both fontColor and font_color.
        0 -> fontColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontColor",
            "font_color", reader)
        1 -> fontName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontName",
            "font_name", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        5 -> paintIcon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paintIcon",
            "paint_icon", reader)
        6 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position",
            reader)
        7 -> premium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium", "premium",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-member checks run in the order written, so when several members are absent the
    // error names the first one, font_color before the others.
    return ThemeModel(
        fontColor = fontColor ?: throw Util.missingProperty("fontColor", "font_color", reader),
        fontName = fontName ?: throw Util.missingProperty("fontName", "font_name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        paintIcon = paintIcon ?: throw Util.missingProperty("paintIcon", "paint_icon", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        premium = premium ?: throw Util.missingProperty("premium", "premium", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ThemeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output member names match the options strings, so a ThemeModel written by toJson reads
    // back through fromJson into an equal value.
    writer.beginObject()
    writer.name("font_color")
    stringAdapter.toJson(writer, value_.fontColor)
    writer.name("font_name")
    stringAdapter.toJson(writer, value_.fontName)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("paint_icon")
    booleanAdapter.toJson(writer, value_.paintIcon)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("premium")
    booleanAdapter.toJson(writer, value_.premium)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ThemeModel").append(')')
  }
}

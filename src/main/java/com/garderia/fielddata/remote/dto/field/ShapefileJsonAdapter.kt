/*
 * Converts Shapefile objects to and from JSON for Moshi. fromJson reads object members in any
 * order, matches each name against the options table by index, and hands the value to a nested
 * adapter. toJson writes the three members in a fixed order. The nested adapters are fetched from
 * the Moshi instance once, at construction, and reused for every call.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ShapefileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Shapefile>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is geometry, 1 is properties
   * and 2 is type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geometry",
      "properties",
      "type")

  private val geometryAdapter: JsonAdapter<Geometry> = moshi.adapter(Geometry::class.java,
      emptySet(), "geometry")

  private val propertiesAdapter: JsonAdapter<Properties> = moshi.adapter(Properties::class.java,
      emptySet(), "properties")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * The capacity of 31 is the exact length of the result: 21 characters of prefix, 9 for Shapefile
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Shapefile").append(')')
    }

  override fun fromJson(reader: JsonReader): Shapefile {
    var geometry: Geometry? = null
    var properties: Properties? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent member fails only at
        // construction below; both cases throw JsonDataException.
        0 -> geometry = geometryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geometry",
            "geometry", reader)
        1 -> properties = propertiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("properties", "properties", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects and arrays, so unknown
          // members never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Shapefile(
        geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
        properties = properties ?: throw Util.missingProperty("properties", "properties",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Shapefile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geometry")
    geometryAdapter.toJson(writer, value_.geometry)
    writer.name("properties")
    propertiesAdapter.toJson(writer, value_.properties)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}

/*
 * Converts ShapeFileEntity to and from a JSON object with the keys coordinates and type. fromJson
 * collects both keys in any order, skips unknown keys and builds the entity only after endObject.
 * A JSON null or a missing key for either property raises an error, since neither is nullable or
 * defaulted. toJson always writes both keys, coordinates first.
 */
package com.garderia.database.entity.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShapeFileEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShapeFileEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "type")

  /**
   * Three levels of List with boxed Double elements, matching the property's declared type.
   */
  private val listOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
      Double::class.javaObjectType))), emptySet(), "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Capacity 37 equals the length of GeneratedJsonAdapter(ShapeFileEntity).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ShapeFileEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): ShapeFileEntity {
    reader.beginObject()
    var coordinates: List<List<List<Double>>>? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coordinates = listOfListOfListOfDoubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("coordinates", "coordinates", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported here rather than in the loop, because absence is known only once
    // the whole object has been read.
    return ShapeFileEntity(
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShapeFileEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("coordinates")
    listOfListOfListOfDoubleAdapter.toJson(writer, value_.coordinates)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}

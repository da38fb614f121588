/*
 * Converts Geometry to and from JSON with Moshi's streaming reader and writer. fromJson makes one
 * pass over the object, routes each known key to a sub-adapter built once in the constructor, and
 * checks that both fields are present before building the Geometry. toJson writes the same keys in
 * a fixed order through the same sub-adapters.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GeometryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geometry>() {
  /**
   * selectName returns an index into this list (0 for coordinates, 1 for type), which is why the
   * when branches below use those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "type")

  /**
   * Turns nested arrays such as [[[1,2],[3,4]]] into three levels of lists of boxed Int.
   */
  private val listOfListOfListOfIntAdapter: JsonAdapter<List<List<List<Int>>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType))), emptySet(), "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Capacity 30 fits the result exactly: 21 chars of "GeneratedJsonAdapter(", 8 of Geometry, and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Geometry").append(')') }

  public override fun fromJson(reader: JsonReader): Geometry {
    var _reader: JsonReader = reader
    var coordinates: List<List<List<Int>>>? = null
    var type: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // A repeated key lets its last value win, while an explicit JSON null for a known key throws
      // at once.
      when (_reader.selectName(options)) {
        0 -> {
          coordinates = listOfListOfListOfIntAdapter.fromJson(_reader)
          if (coordinates == null) {
              throw Util.unexpectedNull("coordinates", "coordinates", _reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(_reader)
          if (type == null) {
              throw Util.unexpectedNull("type", "type", _reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Reached only after the closing brace, so a key that never appeared is reported as missing,
    // which is a different error from a key that was present with null.
    if (coordinates == null) {
      throw Util.missingProperty("coordinates", "coordinates", _reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", _reader)
    }
    return Geometry(
        coordinates = coordinates,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Geometry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    var _writer: JsonWriter = writer
    var _value: Geometry = value_
    _writer.beginObject()
    _writer.name("coordinates")
    listOfListOfListOfIntAdapter.toJson(_writer, _value.coordinates)
    _writer.name("type")
    stringAdapter.toJson(_writer, _value.type)
    _writer.endObject()
  }
}

/*
 * Converts Properties to and from a JSON object with two string keys. fromJson scans the keys
 * once, stores each value by its options index, and fails if either one ends up null or absent.
 * toJson writes property1 and then property2.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Properties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("property1", "property2")

  /**
   * Both properties share this one adapter, since they have the same type and no qualifier
   * annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "property1")

  /**
   * 32 fits exactly: 21 prefix chars, 10 for Properties, and one closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Properties").append(')') }

  public override fun fromJson(reader: JsonReader): Properties {
    var _reader: JsonReader = reader
    var property1: String? = null
    var property2: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // For {"property1":"a","extra":1,"property2":"b"} the branches run 0, -1, 1, and the extra
      // key is dropped.
      when (_reader.selectName(options)) {
        0 -> {
          property1 = stringAdapter.fromJson(_reader)
          if (property1 == null) {
              throw Util.unexpectedNull("property1", "property1", _reader)
          }
        }
        1 -> {
          property2 = stringAdapter.fromJson(_reader)
          if (property2 == null) {
              throw Util.unexpectedNull("property2", "property2", _reader)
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
    // An object holding only property1 reaches here with property2 still null and throws as a
    // missing property.
    if (property1 == null) {
      throw Util.missingProperty("property1", "property1", _reader)
    }
    if (property2 == null) {
      throw Util.missingProperty("property2", "property2", _reader)
    }
    return Properties(
        property1 = property1,
        property2 = property2
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Properties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    var _writer: JsonWriter = writer
    var _value: Properties = value_
    _writer.beginObject()
    _writer.name("property1")
    stringAdapter.toJson(_writer, _value.property1)
    _writer.name("property2")
    stringAdapter.toJson(_writer, _value.property2)
    _writer.endObject()
  }
}

/*
 * Reads and writes PostWeatherLocalDataRequest as JSON with Moshi, matching updated_date and
 * table_name by their index in options.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostWeatherLocalDataRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostWeatherLocalDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updated_date", "table_name")

  /**
   * One nullable String adapter serves both fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "updatedDate")

  /**
   * Capacity 49 equals the length of the built string.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PostWeatherLocalDataRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PostWeatherLocalDataRequest {
    // Neither field has a default, so a key missing from the JSON leaves its field null. The
    // constructor is then called directly, with no bitmask.
    var updatedDate: String? = null
    var tableName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> updatedDate = nullableStringAdapter.fromJson(reader)
        1 -> tableName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader at the next key, so extra fields in the
          // JSON are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostWeatherLocalDataRequest(
        updatedDate = updatedDate,
        tableName = tableName
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostWeatherLocalDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated_date")
    nullableStringAdapter.toJson(writer, value_.updatedDate)
    writer.name("table_name")
    nullableStringAdapter.toJson(writer, value_.tableName)
    writer.endObject()
  }
}

/*
 * Reads and writes Weather JSON for Moshi. fromJson collects members in any order into nullable
 * locals and builds Weather only once both have been seen. toJson writes them back under the same
 * snake_case names.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class WeatherJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Weather>() {
  /**
   * A name's position in this table is the index that selectName returns: weather_img is 0 and
   * weather_temp is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("weather_img", "weather_temp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "weatherImg")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "weatherTemp")

  /**
   * 29 is the exact character count: 21 for the prefix, 7 for Weather and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Weather").append(')')
    }

  override fun fromJson(reader: JsonReader): Weather {
    var weatherImg: String? = null
    var weatherTemp: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> weatherImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weatherImg",
            "weather_img", reader)
        // A null here and a missing key below both throw, so weather_temp never falls back to a
        // value.
        1 -> weatherTemp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weatherTemp",
            "weather_temp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the object is closed, and the first absent field in
    // constructor order is the one reported.
    return Weather(
        weatherImg = weatherImg ?: throw Util.missingProperty("weatherImg", "weather_img",
            reader),
        weatherTemp = weatherTemp ?: throw Util.missingProperty("weatherTemp", "weather_temp",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Weather?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("weather_img")
    stringAdapter.toJson(writer, value_.weatherImg)
    writer.name("weather_temp")
    intAdapter.toJson(writer, value_.weatherTemp)
    writer.endObject()
  }
}

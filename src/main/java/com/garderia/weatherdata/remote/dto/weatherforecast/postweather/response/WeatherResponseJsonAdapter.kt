/*
 * Reads and writes WeatherResponse as a JSON object with keys "today_index" and "weather_list".
 * The integer goes to an Int adapter and the nested object to the WeatherList adapter that Moshi
 * supplies. On read, both keys are required: an explicit JSON null fails at once, and an absent
 * key fails after the object is closed. Writing always names both keys in that order.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class WeatherResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeatherResponse>() {
  /**
   * The order here fixes what selectName returns: 0 for "today_index", 1 for "weather_list", and
   * -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("today_index", "weather_list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "todayIndex")

  private val weatherListAdapter: JsonAdapter<WeatherList> =
      moshi.adapter(WeatherList::class.java, emptySet(), "weatherList")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WeatherResponse").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WeatherResponse {
    // These are nullable holders, so "not yet seen" stays distinct from any real value, including
    // a todayIndex of 0.
    var todayIndex: Int? = null
    var weatherList: WeatherList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> todayIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("todayIndex",
            "today_index", reader)
        1 -> weatherList = weatherListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("weatherList", "weather_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the result is built, so a missing property is reported only
    // after the whole object has been consumed.
    reader.endObject()
    return WeatherResponse(
        todayIndex = todayIndex  ?: throw Util.missingProperty("todayIndex", "today_index",
            reader),
        weatherList = weatherList  ?: throw Util.missingProperty("weatherList", "weather_list",
            reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: WeatherResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("today_index")
    intAdapter.toJson(writer, value_.todayIndex)
    writer.name("weather_list")
    weatherListAdapter.toJson(writer, value_.weatherList)
    writer.endObject()
  }
}

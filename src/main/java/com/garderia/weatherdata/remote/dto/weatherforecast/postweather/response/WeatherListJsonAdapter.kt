/*
 * Converts a WeatherList to and from a JSON object whose single key "date_weather_list" holds an
 * array of DateWeather values. Both reading and writing pass that array to a list adapter taken
 * from the supplied Moshi instance. On read, unknown keys are skipped, and the list must be both
 * present and non-null.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class WeatherListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeatherList>() {
  /**
   * selectName returns index 0 for "date_weather_list" and -1 for any other key, which drives the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_weather_list")

  private val listOfDateWeatherAdapter: JsonAdapter<List<DateWeather>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DateWeather::class.java),
      emptySet(), "dateWeatherList")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WeatherList").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WeatherList {
    // Stays null until the key is read, so an absent key is caught after the loop and reported as
    // a missing property rather than an unexpected null.
    var dateWeatherList: List<DateWeather>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateWeatherList = listOfDateWeatherAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dateWeatherList", "date_weather_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WeatherList(
        dateWeatherList = dateWeatherList ?: throw Util.missingProperty("dateWeatherList",
            "date_weather_list", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: WeatherList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_weather_list")
    listOfDateWeatherAdapter.toJson(writer, value_.dateWeatherList)
    writer.endObject()
  }
}

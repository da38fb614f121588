/*
 * Converts WeatherResponse to and from a JSON object with keys weather_list and today_index. Each
 * value is handed to an adapter obtained once from the supplied Moshi. Unlike
 * WeatherListJsonAdapter, both fields are nullable, so reading accepts keys that are missing or
 * null. Unknown keys are skipped.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeatherResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WeatherResponse>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WeatherResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("weather_list", "today_index")
      

  private val nullableWeatherListAdapter: JsonAdapter<WeatherList?> =
      moshi.adapter<WeatherList?>(WeatherList::class.java, emptySet(), "weatherList")

  /**
   * javaObjectType requests the boxed Integer type, so the adapter can return null for a JSON
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "todayIndex")

  public override fun fromJson(reader: JsonReader): WeatherResponse {
    var weatherList: WeatherList? = null
    var todayIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or an absent key leaves weatherList null; any other value is parsed by
        // whatever adapter Moshi resolves for WeatherList.
        0 -> weatherList = nullableWeatherListAdapter.fromJson(reader)
        1 -> todayIndex = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parsing {} yields a response with both fields null.
    return WeatherResponse(
        weatherList = weatherList,
        todayIndex = todayIndex
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WeatherResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("weather_list")
    nullableWeatherListAdapter.toJson(writer, value_.weatherList)
    writer.name("today_index")
    nullableIntAdapter.toJson(writer, value_.todayIndex)
    writer.endObject()
  }
}

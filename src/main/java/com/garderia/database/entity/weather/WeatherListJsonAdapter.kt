/*
 * Reads and writes WeatherList objects as JSON objects with a single key, date_weather_list, and
 * hands its list value to a nested adapter for List<DateWeatherList>. That nested adapter is
 * obtained once from the supplied Moshi. Reading skips unknown keys but requires date_weather_list
 * to be present and non-null. Writing rejects a null WeatherList.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WeatherListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WeatherList>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WeatherList").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("date_weather_list")
      

  /**
   * Built once per adapter instance, so every read and write reuses the same list adapter instead
   * of asking Moshi again.
   */
  private val listOfDateWeatherListAdapter: JsonAdapter<List<DateWeatherList>> = moshi.adapter<List<DateWeatherList>>(Types.newParameterizedType(List::class.java, DateWeatherList::class.java), emptySet(),
      "dateWeatherList")

  public override fun fromJson(reader: JsonReader): WeatherList {
    var dateWeatherList: List<DateWeatherList>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once instead of being stored, which keeps the non-null list
        // type of WeatherList.
        0 -> dateWeatherList = listOfDateWeatherListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateWeatherList", "date_weather_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, dateWeatherList is still null and parsing fails with a
    // missing-property error. If the key is repeated, the last value wins.
    return WeatherList(
        dateWeatherList = dateWeatherList ?: throw Util.missingProperty("dateWeatherList",
            "date_weather_list", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WeatherList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_weather_list")
    listOfDateWeatherListAdapter.toJson(writer, value_.dateWeatherList)
    writer.endObject()
  }
}

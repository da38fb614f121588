/*
 * Converts DateWeatherList to and from JSON. It passes the date to a String adapter, the summary
 * to the AbbreviationWeather adapter and the hourly list to a List adapter resolved from Moshi.
 * Unlike in the summary, every field here is required. fromJson rejects an explicit null as soon
 * as it is read, and a missing key after the object closes.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DateWeatherListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DateWeatherList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "abbreaviation_weather",
      "hour_weather_list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val abbreviationWeatherAdapter: JsonAdapter<AbbreviationWeather> =
      moshi.adapter(AbbreviationWeather::class.java, emptySet(), "abbreviationWeather")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
   * List<HourWeatherList> rather than for a raw List.
   */
  private val listOfHourWeatherListAdapter: JsonAdapter<List<HourWeatherList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HourWeatherList::class.java),
      emptySet(), "hourWeatherList")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DateWeatherList").append(')') }

  override fun fromJson(reader: JsonReader): DateWeatherList {
    var date: String? = null
    var abbreviationWeather: AbbreviationWeather? = null
    var hourWeatherList: List<HourWeatherList>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, and the error names both the Kotlin property
        // and the JSON key.
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> abbreviationWeather = abbreviationWeatherAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("abbreviationWeather", "abbreaviation_weather", reader)
        2 -> hourWeatherList = listOfHourWeatherListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hourWeatherList", "hour_weather_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here. For example, {"date":"x","hour_weather_list":[]} passes
    // the loop but fails on abbreviationWeather with a missing-property error.
    return DateWeatherList(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        abbreviationWeather = abbreviationWeather ?: throw
            Util.missingProperty("abbreviationWeather", "abbreaviation_weather", reader),
        hourWeatherList = hourWeatherList ?: throw
            Util.missingProperty("hourWeatherList", "hour_weather_list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DateWeatherList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    // The key is spelled abbreaviation_weather to match the options table and the class's @Json
    // name. Changing one without the others breaks round trips.
    writer.name("abbreaviation_weather")
    abbreviationWeatherAdapter.toJson(writer, value_.abbreviationWeather)
    writer.name("hour_weather_list")
    listOfHourWeatherListAdapter.toJson(writer, value_.hourWeatherList)
    writer.endObject()
  }
}

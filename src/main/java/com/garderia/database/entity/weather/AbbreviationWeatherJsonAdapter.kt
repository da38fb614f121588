/*
 * Converts AbbreviationWeather to and from a JSON object by hand. fromJson matches each key
 * against the options table and sends its value to a boxed Double or Int adapter. It builds the
 * object once the closing brace is read. toJson writes the same seven keys in a fixed order. Both
 * directions use the same key spellings, so a key renamed in options must also change in toJson
 * and in the class's @Json names.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AbbreviationWeatherJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbbreviationWeather>() {
  /**
   * Order matters here: selectName returns a key's index in this list, and the when branches in
   * fromJson map index 0 to avg_wind_speed through index 6 to temperature.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avg_wind_speed",
      "min_temperature", "max_temperature", "total_precipitation", "relative_humidity",
      "weather_detail_id", "temperature")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "avgWindSpeed")

  /**
   * One instance serves all six Int fields. The boxed type lets a JSON null come back as null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "minTemperature")

  /**
   * Capacity 41 is the exact length of the result: 21 for the prefix, 19 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AbbreviationWeather").append(')') }

  override fun fromJson(reader: JsonReader): AbbreviationWeather {
    var avgWindSpeed: Double? = null
    var minTemperature: Int? = null
    var maxTemperature: Int? = null
    var totalPrecipitation: Int? = null
    var relativeHumidity: Int? = null
    var weatherDetailId: Int? = null
    var temperature: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its earlier value. A key never seen leaves its field
      // null.
      when (reader.selectName(options)) {
        0 -> avgWindSpeed = nullableDoubleAdapter.fromJson(reader)
        1 -> minTemperature = nullableIntAdapter.fromJson(reader)
        2 -> maxTemperature = nullableIntAdapter.fromJson(reader)
        3 -> totalPrecipitation = nullableIntAdapter.fromJson(reader)
        4 -> relativeHumidity = nullableIntAdapter.fromJson(reader)
        5 -> weatherDetailId = nullableIntAdapter.fromJson(reader)
        6 -> temperature = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AbbreviationWeather(
        avgWindSpeed = avgWindSpeed,
        minTemperature = minTemperature,
        maxTemperature = maxTemperature,
        totalPrecipitation = totalPrecipitation,
        relativeHumidity = relativeHumidity,
        weatherDetailId = weatherDetailId,
        temperature = temperature
    )
  }

  override fun toJson(writer: JsonWriter, value_: AbbreviationWeather?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avg_wind_speed")
    nullableDoubleAdapter.toJson(writer, value_.avgWindSpeed)
    writer.name("min_temperature")
    nullableIntAdapter.toJson(writer, value_.minTemperature)
    writer.name("max_temperature")
    nullableIntAdapter.toJson(writer, value_.maxTemperature)
    writer.name("total_precipitation")
    nullableIntAdapter.toJson(writer, value_.totalPrecipitation)
    writer.name("relative_humidity")
    nullableIntAdapter.toJson(writer, value_.relativeHumidity)
    writer.name("weather_detail_id")
    nullableIntAdapter.toJson(writer, value_.weatherDetailId)
    writer.name("temperature")
    nullableIntAdapter.toJson(writer, value_.temperature)
    writer.endObject()
  }
}

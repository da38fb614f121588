/*
 * Converts HourWeather to and from JSON with Moshi. fromJson matches each key against the options
 * table, hands the value to a per-type delegate adapter, and collects results in nullable locals
 * that are checked only after the object closes. toJson writes the keys back in a fixed order
 * through the same delegates. The options and delegates are built once in the constructor and only
 * read afterwards.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HourWeatherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HourWeather>() {
    /**
     * Key order here fixes the index that selectName returns: for example "wind_speed" matches 5,
     * and any key absent from this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max_temperature",
            "min_temperature", "temperature", "hour", "total_precipitation", "wind_speed",
            "relative_humidity", "weather_detail_id")

    /**
     * One Double delegate is shared by all six numeric fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "maxTemperature")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "hour")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null decodes to null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "weatherDetailId")

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("HourWeather").append(')') }

    /**
     * Duplicate keys are not rejected: a repeated key reassigns its local, so the last value wins.
     */
    public override fun fromJson(reader: JsonReader): HourWeather {
        var maxTemperature: Double? = null
        var minTemperature: Double? = null
        var temperature: Double? = null
        var hour: String? = null
        var totalPrecipitation: Double? = null
        var windSpeed: Double? = null
        var relativeHumidity: Double? = null
        var weatherDetailId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with unexpectedNull, which names
                // both the Kotlin property and the JSON key.
                0 -> maxTemperature = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxTemperature", "max_temperature", reader)
                1 -> minTemperature = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("minTemperature", "min_temperature", reader)
                2 -> temperature = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("temperature", "temperature", reader)
                3 -> hour = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hour", "hour", reader)
                4 -> totalPrecipitation = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalPrecipitation", "total_precipitation", reader)
                5 -> windSpeed = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("windSpeed", "wind_speed", reader)
                6 -> relativeHumidity = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("relativeHumidity", "relative_humidity", reader)
                // A null weather_detail_id and an absent one are both accepted, and the result
                // cannot tell them apart.
                7 -> weatherDetailId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // {"source":"x"} is consumed whole and ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null was never seen, so missingProperty fails the decode.
        // With only {"temperature":21.5}, the first check, maxTemperature, throws.
        return HourWeather(
            maxTemperature = maxTemperature ?: throw Util.missingProperty("maxTemperature",
                    "max_temperature", reader),
            minTemperature = minTemperature ?: throw Util.missingProperty("minTemperature",
                    "min_temperature", reader),
            temperature = temperature ?: throw Util.missingProperty("temperature", "temperature",
                    reader),
            hour = hour ?: throw Util.missingProperty("hour", "hour", reader),
            totalPrecipitation = totalPrecipitation ?: throw
                    Util.missingProperty("totalPrecipitation", "total_precipitation", reader),
            windSpeed = windSpeed ?: throw Util.missingProperty("windSpeed", "wind_speed", reader),
            relativeHumidity = relativeHumidity ?: throw Util.missingProperty("relativeHumidity", "relative_humidity", reader),
            weatherDetailId = weatherDetailId
        )
    }

    public override fun toJson(writer: JsonWriter, value: HourWeather?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the options-table order. weatherDetailId goes through its
        // nullable delegate even when it is null.
        writer.beginObject()
        writer.name("max_temperature")
        doubleAdapter.toJson(writer, value.maxTemperature)
        writer.name("min_temperature")
        doubleAdapter.toJson(writer, value.minTemperature)
        writer.name("temperature")
        doubleAdapter.toJson(writer, value.temperature)
        writer.name("hour")
        stringAdapter.toJson(writer, value.hour)
        writer.name("total_precipitation")
        doubleAdapter.toJson(writer, value.totalPrecipitation)
        writer.name("wind_speed")
        doubleAdapter.toJson(writer, value.windSpeed)
        writer.name("relative_humidity")
        doubleAdapter.toJson(writer, value.relativeHumidity)
        writer.name("weather_detail_id")
        nullableIntAdapter.toJson(writer, value.weatherDetailId)
        writer.endObject()
    }
}

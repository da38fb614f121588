/*
 * Converts AbbreaviationWeather to and from a JSON object with Moshi's streaming reader and
 * writer. The constructor gets two delegate adapters from the given Moshi once: one Double adapter
 * shared by all six numeric fields and one nullable Int adapter. Every later call reuses them
 * along with a fixed list of key names. fromJson collects values while walking keys in any order,
 * then checks that each required value arrived; toJson writes all seven keys in one fixed order.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbbreaviationWeatherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbbreaviationWeather>() {
    /**
     * selectName returns each key's position in this list, 0 for avg_wind_speed through 6 for
     * weather_detail_id. The when in fromJson depends on that order, so reordering these names
     * without renumbering the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("avg_wind_speed",
        "max_temperature", "min_temperature", "total_precipitation", "relative_humidity",
        "temperature", "weather_detail_id"))

    /**
     * The last argument is only a field name Moshi can use when reporting problems; this one
     * instance decodes every Double field.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "avgWindSpeed")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "weatherDetailId")

    /**
     * The capacity of 42 is the exact label length: 21 characters of prefix, 20 of class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("AbbreaviationWeather").append(')')
        }

    override fun fromJson(reader: JsonReader): AbbreaviationWeather {
        // Nullable holders let the code tell a key that never appeared apart from one that was
        // read.
        var avgWindSpeed: Double? = null
        var maxTemperature: Double? = null
        var minTemperature: Double? = null
        var totalPrecipitation: Double? = null
        var relativeHumidity: Double? = null
        var temperature: Double? = null
        var weatherDetailId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required reading fails at once; a repeated key
                    // simply overwrites the earlier value.
                    avgWindSpeed = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avgWindSpeed", "avg_wind_speed", reader)
                }
                1 -> {
                    maxTemperature = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTemperature", "max_temperature", reader)
                }
                2 -> {
                    minTemperature = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minTemperature", "min_temperature", reader)
                }
                3 -> {
                    totalPrecipitation = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrecipitation", "total_precipitation", reader)
                }
                4 -> {
                    relativeHumidity = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relativeHumidity", "relative_humidity", reader)
                }
                5 -> {
                    temperature = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperature", "temperature", reader)
                }
                // There is no null check here, so both a JSON null and a missing key leave
                // weatherDetailId null.
                6 -> weatherDetailId = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This runs after endObject, so a missing required key fails here with missingProperty.
        // For example, an object without temperature throws even when every other key is present.
        return AbbreaviationWeather(
            avgWindSpeed = avgWindSpeed ?: throw Util.missingProperty("avgWindSpeed", "avg_wind_speed", reader),
            maxTemperature = maxTemperature ?: throw Util.missingProperty("maxTemperature", "max_temperature", reader),
            minTemperature = minTemperature ?: throw Util.missingProperty("minTemperature", "min_temperature", reader),
            totalPrecipitation = totalPrecipitation ?: throw Util.missingProperty("totalPrecipitation", "total_precipitation", reader),
            relativeHumidity = relativeHumidity ?: throw Util.missingProperty("relativeHumidity", "relative_humidity", reader),
            temperature = temperature ?: throw Util.missingProperty("temperature", "temperature", reader),
            weatherDetailId = weatherDetailId
        )
    }

    override fun toJson(writer: JsonWriter, value_: AbbreaviationWeather?) {
        // Writing a null instance is rejected; callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avg_wind_speed")
        this.doubleAdapter.toJson(writer, value_.avgWindSpeed)
        writer.name("max_temperature")
        this.doubleAdapter.toJson(writer, value_.maxTemperature)
        writer.name("min_temperature")
        this.doubleAdapter.toJson(writer, value_.minTemperature)
        writer.name("total_precipitation")
        this.doubleAdapter.toJson(writer, value_.totalPrecipitation)
        writer.name("relative_humidity")
        this.doubleAdapter.toJson(writer, value_.relativeHumidity)
        writer.name("temperature")
        this.doubleAdapter.toJson(writer, value_.temperature)
        writer.name("weather_detail_id")
        this.nullableIntAdapter.toJson(writer, value_.weatherDetailId)
        writer.endObject()
    }
}

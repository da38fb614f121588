/*
 * Converts HourWeatherList to and from a JSON object whose keys are the snake_case names. fromJson
 * walks the object's keys, matches each against a fixed option list whose position picks a branch,
 * holds each value in a local, and builds the object only after the object closes. toJson writes
 * all eight keys back in that same order. Three delegate adapters, built once from the Moshi
 * instance, do the actual Int, String and Double conversions.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HourWeatherListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HourWeatherList>() {

    /**
     * selectName returns a key's position in this list, so the branches 0 to 7 in fromJson must
     * follow this exact order; a new key has to be appended here and given its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "min_temperature", "max_temperature", "temperature",
        "total_precipitation", "hour", "wind_speed", "relative_humidity", "weather_detail_id"
    )

    /**
     * javaObjectType asks for the boxed Integer so null can be read and written; this one adapter
     * is shared by all six Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minTemperature")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hour")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "windSpeed")

    /**
     * Produces "GeneratedJsonAdapter(HourWeatherList)"; 37 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HourWeatherList").append(')')
    }

    /**
     * Example: {"hour":"10:00","wind_speed":3.5,"extra":1} yields hour "10:00" and windSpeed 3.5,
     * skips extra and leaves the other six null. If a key repeats, the later value wins.
     */
    override fun fromJson(reader: JsonReader): HourWeatherList {
        var minTemperature: Int? = null
        var maxTemperature: Int? = null
        var temperature: Int? = null
        var totalPrecipitation: Int? = null
        var hour: String? = null
        var windSpeed: Double? = null
        var relativeHumidity: Int? = null
        var weatherDetailId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minTemperature = nullableIntAdapter.fromJson(reader)
                1 -> maxTemperature = nullableIntAdapter.fromJson(reader)
                2 -> temperature = nullableIntAdapter.fromJson(reader)
                3 -> totalPrecipitation = nullableIntAdapter.fromJson(reader)
                4 -> hour = nullableStringAdapter.fromJson(reader)
                5 -> windSpeed = nullableDoubleAdapter.fromJson(reader)
                6 -> relativeHumidity = nullableIntAdapter.fromJson(reader)
                7 -> weatherDetailId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()

        return HourWeatherList(
            minTemperature = minTemperature,
            maxTemperature = maxTemperature,
            temperature = temperature,
            totalPrecipitation = totalPrecipitation,
            hour = hour,
            windSpeed = windSpeed,
            relativeHumidity = relativeHumidity,
            weatherDetailId = weatherDetailId
        )
    }

    override fun toJson(writer: JsonWriter, value_: HourWeatherList?) {
        // The adapter itself rejects a null object; callers wanting null output must use
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // A null property goes out through the delegate as a JSON null, so whether its key appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("min_temperature")
        nullableIntAdapter.toJson(writer, value_.minTemperature)
        writer.name("max_temperature")
        nullableIntAdapter.toJson(writer, value_.maxTemperature)
        writer.name("temperature")
        nullableIntAdapter.toJson(writer, value_.temperature)
        writer.name("total_precipitation")
        nullableIntAdapter.toJson(writer, value_.totalPrecipitation)
        writer.name("hour")
        nullableStringAdapter.toJson(writer, value_.hour)
        writer.name("wind_speed")
        nullableDoubleAdapter.toJson(writer, value_.windSpeed)
        writer.name("relative_humidity")
        nullableIntAdapter.toJson(writer, value_.relativeHumidity)
        writer.name("weather_detail_id")
        nullableIntAdapter.toJson(writer, value_.weatherDetailId)
        writer.endObject()
    }
}

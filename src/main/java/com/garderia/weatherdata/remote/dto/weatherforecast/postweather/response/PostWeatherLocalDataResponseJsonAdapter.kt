/*
 * Reads and writes the JSON object that pairs a "table_name" string with a "data" array of Weather
 * records, mapping it to PostWeatherLocalDataResponse. fromJson walks the object's keys once,
 * sending the string to stringAdapter and the array to listOfWeatherAdapter, which hands each
 * element to the Weather adapter Moshi supplies. Both values are required, so a null or absent one
 * throws. toJson writes the two keys back in a fixed order.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostWeatherLocalDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostWeatherLocalDataResponse>() {

    /**
     * Index 0 is "table_name" and index 1 is "data"; selectName returns these indexes, so the
     * order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("table_name", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tableName")

    /**
     * Asks Moshi for List<Weather> as a parameterized type so each array element is read as a
     * Weather rather than a raw map.
     */
    private val listOfWeatherAdapter: JsonAdapter<List<Weather>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Weather::class.java),
        emptySet(), "data")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PostWeatherLocalDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): PostWeatherLocalDataResponse {
        return reader.run {
            var tableName: String? = null
            var data: List<Weather>? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> tableName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "tableName", "table_name", this)
                    1 -> data = listOfWeatherAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "data_", "data", this)
                    -1 -> {
                        // Keys other than the two in options are consumed name and value together,
                        // so the reader stays on the next key.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            PostWeatherLocalDataResponse(
                    tableName = tableName ?: throw Util.missingProperty("tableName", "table_name",
                            reader),
                    data = data ?: throw Util.missingProperty("data_", "data", reader))
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostWeatherLocalDataResponse?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.run {
            beginObject()
            name("table_name")
            stringAdapter.toJson(this, value_.tableName)
            name("data")
            listOfWeatherAdapter.toJson(this, value_.data)
            endObject()
        }
    }
}

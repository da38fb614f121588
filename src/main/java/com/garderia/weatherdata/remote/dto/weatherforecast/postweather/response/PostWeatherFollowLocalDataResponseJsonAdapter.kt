/*
 * Reads and writes PostWeatherFollowLocalDataResponse as a JSON object with the keys table_name
 * and data. The string and the list are handed to adapters fetched from Moshi in the constructor.
 * fromJson gathers both values and, once the object closes, checks that neither is missing; toJson
 * writes them in the same order.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.response.WeatherFollowResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostWeatherFollowLocalDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostWeatherFollowLocalDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("table_name", "data")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "tableName")

    /**
     * Types.newParameterizedType builds List<WeatherFollowResponse> so that Moshi supplies a list
     * adapter, which decodes each element with the element type's adapter. A failure in any
     * element aborts the whole decode.
     */
    private val nullableListOfWeatherFollowResponseAdapter:
            JsonAdapter<List<WeatherFollowResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    WeatherFollowResponse::class.java), emptySet(), "data")

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PostWeatherFollowLocalDataResponse").append(')') }

    public override fun fromJson(reader: JsonReader): PostWeatherFollowLocalDataResponse {
        var tableName: String? = null
        var data_: List<WeatherFollowResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull, while an empty data array is
                // accepted and yields an empty list.
                0 -> tableName = nullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tableName", "table_name", reader)
                1 -> data_ = nullableListOfWeatherFollowResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // payload do not break decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Error messages name the list data_, after the local variable, rather than by the
        // property name data.
        return PostWeatherFollowLocalDataResponse(
            tableName = tableName ?: throw Util.missingProperty("tableName", "table_name", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: PostWeatherFollowLocalDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("table_name")
        nullableStringAdapter.toJson(writer, value.tableName)
        writer.name("data")
        nullableListOfWeatherFollowResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

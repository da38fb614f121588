/*
 * Maps GetTimelineResponse to and from a JSON object keyed data, error_code, message and success.
 * fromJson collects the four values in any order and skips unknown keys. It then builds the
 * response, throwing if any key was null or absent, and toJson writes the keys back in options
 * order. The data payload goes to Moshi's TimelineDto adapter in both directions, so this class
 * handles only the envelope.
 */
package com.garderia.fielddata.remote.dto.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTimelineResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTimelineResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "error_code", "message", "success")

    /**
     * Parsing of the nested payload is left entirely to this adapter.
     */
    private val timelineDtoAdapter: JsonAdapter<TimelineDto> =
            moshi.adapter(TimelineDto::class.java, emptySet(), "timelineDto")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "errorCode")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun fromJson(reader: JsonReader): GetTimelineResponse {
        var timelineDto: TimelineDto? = null
        var errorCode: Int? = null
        var message: String? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the options order: 0 is data, 1 is error_code, 2 is message
            // and 3 is success.
            when (reader.selectName(options)) {
                0 -> timelineDto = timelineDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timelineDto", "data", reader)
                1 -> errorCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorCode", "error_code", reader)
                2 -> message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required, so a body with success false but no data key fails here with
        // missingProperty rather than yielding a response.
        return GetTimelineResponse(
            timelineDto = timelineDto ?: throw Util.missingProperty("timelineDto", "data", reader),
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTimelineResponse?) {
        // Callers holding a response that may be null must use nullSafe(), which writes JSON null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        timelineDtoAdapter.toJson(writer, value_.timelineDto)
        writer.name("error_code")
        intAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 prefix characters, 19 for GetTimelineResponse and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetTimelineResponse").append(')') }
}

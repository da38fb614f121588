/*
 * Converts LineRegisterRequest to and from a JSON object with keys line_token and unauth_uuid.
 * fromJson reads the keys in any order into nullable locals and skips unknown keys. It then builds
 * the request, throwing if either key is missing. An explicit null fails earlier, inside the loop.
 * toJson always writes both keys.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LineRegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LineRegisterRequest>() {
    /**
     * selectName returns the position of the matched name in this list, so the when branches 0 and
     * 1 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line_token", "unauth_uuid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lineToken")

    override fun toString(): String = "GeneratedJsonAdapter(LineRegisterRequest)"

    override fun fromJson(reader: JsonReader): LineRegisterRequest {
        reader.beginObject()

        var lineToken: String? = null
        var unauthUuid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, which is a different error from the
                // absent-key error raised after the loop.
                0 -> lineToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineToken", "line_token", reader)
                1 -> unauthUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unauthUuid", "unauth_uuid", reader)
                -1 -> {
                    // An unrecognized key must have both its name and its value consumed so that
                    // hasNext and selectName move on to the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs only after the object is closed, so any key absent from the JSON is reported here
        // through missingProperty.
        return LineRegisterRequest(
            lineToken = lineToken ?: throw Util.missingProperty("lineToken", "line_token", reader),
            unauthUuid = unauthUuid ?: throw Util.missingProperty("unauthUuid", "unauth_uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LineRegisterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line_token")
        stringAdapter.toJson(writer, value_.lineToken)
        writer.name("unauth_uuid")
        stringAdapter.toJson(writer, value_.unauthUuid)
        writer.endObject()
    }
}

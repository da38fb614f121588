/*
 * Converts JSON objects with the keys data, error_code, message and success to and from
 * PostFieldCropSortByDistanceResponse. It hands each field to an adapter that it gets from the
 * Moshi instance at construction. fromJson accepts the keys in any order, matching each name
 * against options by index, and builds the response only after the object is closed. toJson always
 * writes all four keys in one fixed order.
 */
package com.garderia.fielddata.remote.dto.fieldcropdistance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostFieldCropSortByDistanceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostFieldCropSortByDistanceResponse>() {
    /**
     * fromJson's when branches 0 to 3 depend on this index order, so reordering these names
     * without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error_code", "message",
        "success")

    /**
     * Requested as the parameterized List<FieldCropDistanceDto> type, so Moshi picks the element
     * adapter for FieldCropDistanceDto and this adapter only handles the list.
     */
    private val listOfFieldCropDistanceDtoAdapter: JsonAdapter<List<FieldCropDistanceDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FieldCropDistanceDto::class.java),
        emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "errorCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "success")

    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("PostFieldCropSortByDistanceResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): PostFieldCropSortByDistanceResponse {
        // These nullable locals record which keys have been seen, and one still null after the
        // loop means its key never appeared; a repeated key overwrites the earlier value.
        var data_: List<FieldCropDistanceDto>? = null
        var errorCode: Int? = null
        var message: String? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the four keys throws at once, so null here
                // never means "present but empty".
                0 -> data_ = listOfFieldCropDistanceDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                1 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
                        "error_code", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                3 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so for {"data":[],"success":true} the error
        // names error_code rather than message.
        return PostFieldCropSortByDistanceResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PostFieldCropSortByDistanceResponse?) {
        // A null response cannot be written by this adapter; callers must wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order written here is fixed and does not follow the order in which fromJson read
        // the keys.
        writer.beginObject()
        writer.name("data")
        listOfFieldCropDistanceDtoAdapter.toJson(writer, value_.data)
        writer.name("error_code")
        intAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}

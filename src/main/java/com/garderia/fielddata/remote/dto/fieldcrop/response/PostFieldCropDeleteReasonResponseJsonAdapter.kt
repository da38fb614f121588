/*
 * Converts PostFieldCropDeleteReasonResponse to and from a JSON object with three integer fields
 * using Moshi. A single Int adapter taken from the given Moshi serves all fields, both when
 * reading and when writing. fromJson accepts keys in any order and drops unknown keys with their
 * values. It constructs the result only after endObject, once every field is known. toJson emits
 * id, field_crop_id and field_crop_delete_reason_id in that fixed order and rejects a null value.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostFieldCropDeleteReasonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostFieldCropDeleteReasonResponse>() {
    /**
     * Position in this list is the index selectName returns, which branches 0, 1 and 2 in fromJson
     * map to id, fieldCropId and fieldCropDeleteReasonId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "field_crop_id",
        "field_crop_delete_reason_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("PostFieldCropDeleteReasonResponse").append(')')
            }

    override fun fromJson(reader: JsonReader): PostFieldCropDeleteReasonResponse {
        var id: Int? = null
        var fieldCropId: Int? = null
        var fieldCropDeleteReasonId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that repeats is read again and the last value wins; a JSON null throws
                // unexpectedNull right away.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> fieldCropId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldCropId",
                    "field_crop_id", reader)
                2 -> fieldCropDeleteReasonId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fieldCropDeleteReasonId",
                    "field_crop_delete_reason_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported here through missingProperty, so an object lacking
        // field_crop_delete_reason_id fails even when the other two keys are present.
        return PostFieldCropDeleteReasonResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fieldCropId = fieldCropId ?: throw Util.missingProperty("fieldCropId",
                "field_crop_id", reader),
            fieldCropDeleteReasonId = fieldCropDeleteReasonId ?: throw
                    Util.missingProperty("fieldCropDeleteReasonId", "field_crop_delete_reason_id",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostFieldCropDeleteReasonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("field_crop_id")
        intAdapter.toJson(writer, value_.fieldCropId)
        writer.name("field_crop_delete_reason_id")
        intAdapter.toJson(writer, value_.fieldCropDeleteReasonId)
        writer.endObject()
    }
}

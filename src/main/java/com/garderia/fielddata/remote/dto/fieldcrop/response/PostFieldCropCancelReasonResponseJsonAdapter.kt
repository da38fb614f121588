/*
 * Reads and writes PostFieldCropCancelReasonResponse as a JSON object with three integer fields
 * through Moshi. One Int adapter, taken from the given Moshi at construction, serves every field
 * in both directions. fromJson scans keys in any order into nullable locals, skips unknown keys
 * along with their values, and builds the object after endObject. toJson writes id, field_crop_id
 * and field_crop_cancel_reason_id in that order.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostFieldCropCancelReasonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostFieldCropCancelReasonResponse>() {
    /**
     * Option indexes 0 to 2 follow this key order and select the when branches in fromJson;
     * reordering the names here without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "field_crop_id",
        "field_crop_cancel_reason_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("PostFieldCropCancelReasonResponse").append(')')
            }

    override fun fromJson(reader: JsonReader): PostFieldCropCancelReasonResponse {
        var id: Int? = null
        var fieldCropId: Int? = null
        var fieldCropDeleteReasonId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> fieldCropId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldCropId",
                    "field_crop_id", reader)
                // The key field_crop_cancel_reason_id fills fieldCropDeleteReasonId, and a JSON
                // null here throws immediately.
                2 -> fieldCropDeleteReasonId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fieldCropDeleteReasonId",
                    "field_crop_cancel_reason_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, so missingProperty throws; for example
        // {"id":1,"field_crop_id":2} fails on the third field.
        return PostFieldCropCancelReasonResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fieldCropId = fieldCropId ?: throw Util.missingProperty("fieldCropId",
                "field_crop_id", reader),
            fieldCropDeleteReasonId = fieldCropDeleteReasonId ?: throw
                    Util.missingProperty("fieldCropDeleteReasonId", "field_crop_cancel_reason_id",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostFieldCropCancelReasonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("field_crop_id")
        intAdapter.toJson(writer, value_.fieldCropId)
        writer.name("field_crop_cancel_reason_id")
        intAdapter.toJson(writer, value_.fieldCropDeleteReasonId)
        writer.endObject()
    }
}

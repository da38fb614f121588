/*
 * Converts PrivacyNoticeRequest to and from JSON with Moshi. fromJson looks only for
 * privacy_notice_id, skips every other key and fails when that key is absent or null; toJson
 * writes the single key back.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacyNoticeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivacyNoticeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("privacy_notice_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "privacyNoticeId")

    /**
     * Capacity 42 is 21 characters of prefix, 20 of class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PrivacyNoticeRequest").append(')')
    }

    /**
     * With a repeated key the last value wins; a JSON null fails via unexpectedNull, and an absent
     * key fails via missingProperty once the object is closed.
     */
    override fun fromJson(reader: JsonReader): PrivacyNoticeRequest {
        var privacyNoticeId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyNoticeId",
                        "privacy_notice_id", reader)
                    privacyNoticeId = value
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrivacyNoticeRequest(
            privacyNoticeId = privacyNoticeId ?: throw Util.missingProperty("privacyNoticeId",
                "privacy_notice_id", reader)
        )
    }

    /**
     * Only a non-null value can be written, as a one-key object.
     */
    override fun toJson(writer: JsonWriter, value_: PrivacyNoticeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacy_notice_id")
        intAdapter.toJson(writer, value_.privacyNoticeId)
        writer.endObject()
    }
}

/*
 * Moshi adapter that maps GetFarmProSyncPhoneNumberListRequest to and from a JSON object with a
 * single personal_id string. fromJson scans every key, keeps personal_id and skips any other key.
 * It rejects a null value at once and rejects a missing key after the object closes. toJson writes
 * the one key.
 */
package com.garderia.syncfarmprodata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetFarmProSyncPhoneNumberListRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetFarmProSyncPhoneNumberListRequest>() {
    /**
     * Only one name is recognised, so selectName yields 0 for personal_id and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personal_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "personalId")

    /**
     * 58 is the exact length: 21 for the prefix, 36 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("GetFarmProSyncPhoneNumberListRequest")
                    .append(')') }

    override fun fromJson(reader: JsonReader): GetFarmProSyncPhoneNumberListRequest {
        var personalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for personal_id throws here rather than being stored.
                0 -> personalId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("personalId", "personal_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no personal_id key, such as {}, reaches this point with a null local and
        // throws missingProperty.
        return GetFarmProSyncPhoneNumberListRequest(
            personalId = personalId ?: throw Util.missingProperty("personalId", "personal_id",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetFarmProSyncPhoneNumberListRequest?) {
        // A null value must be handled by a nullSafe wrapper, because this method does not write
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personal_id")
        stringAdapter.toJson(writer, value.personalId)
        writer.endObject()
    }
}

/*
 * Converts an OtpRequest to and from a JSON object with an integer country_id and a string
 * phone_number. Two adapters from Moshi, one for Int and one for String, are created once and
 * reused by every call. Reading fills nullable locals, ignores other keys, and builds the request
 * only after endObject, so both keys are required. Writing rejects a null value and emits both
 * keys in a fixed order.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RemoveRedundantBackticks", "ClassName",
    "REDUNDANT_PROJECTION", "DEPRECATION", "DEPRECATION_ERROR", "RedundantVisibilityModifier",
    "UNUSED_PARAMETER", "MemberVisibilityCanBePrivate", "USELESS_CAST",
)
internal class OtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OtpRequest>() {
    /**
     * Index 0 maps to country_id and 1 to phone_number. Any other key gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_id", "phone_number")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "countryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "phoneNumber")

    /**
     * 32 is the exact length: 21 prefix characters, 10 for OtpRequest and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("OtpRequest").append(')')
        }

    public override fun fromJson(reader: JsonReader): OtpRequest = reader.run {
        var countryId: Int? = null
        var phoneNumber: String? = null
        beginObject()
        while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null for country_id throws instead of falling back to a default,
                    // since the property is a non-null Int.
                    0 -> countryId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "country_id", reader)
                    1 -> phoneNumber =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                    -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // The unknown key's whole value is consumed, including any nested object or
                    // array, before the loop continues.
                    skipValue()
                    }
                }
            }
        endObject()
        // Validation happens here, after the loop, so input such as {"country_id":1} fails with a
        // missing phone_number error.
        var result = OtpRequest(
            countryId = countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader)
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: OtpRequest?) {
        if (value_ == null) {  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            // country_id is written first and phone_number second.
            writer.name("country_id")
            intAdapter.toJson(writer, value_.countryId)
            writer.name("phone_number")
            stringAdapter.toJson(writer, value_.phoneNumber)
            endObject()
        }
    }
}

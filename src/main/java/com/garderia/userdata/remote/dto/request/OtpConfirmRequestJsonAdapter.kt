/*
 * Converts an OtpConfirmRequest to and from a JSON object with three string keys: otp_code,
 * phone_number_with_prefix and ref_code. One String adapter from Moshi is created at construction
 * and serves all three fields in both directions. Reading collects each key into a nullable local
 * and skips unknown keys. The request is built only after the object closes, so a missing key
 * fails there. Writing needs a non-null value and emits all three keys in a fixed order.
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
internal class OtpConfirmRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OtpConfirmRequest>() {
    /**
     * selectName returns the index into this list (0, 1 or 2), or -1 for any other key, and the
     * when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("otp_code", "phone_number_with_prefix", "ref_code")

    /**
     * The "otpCode" argument only labels the field in Moshi's diagnostics, and the same adapter is
     * reused for the phone number and ref code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "otpCode")

    /**
     * The capacity of 39 is the exact length of the result: 21 for the prefix, 17 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("OtpConfirmRequest").append(')')
        }

    public override fun fromJson(reader: JsonReader): OtpConfirmRequest = reader.run {
        var otpCode: String? = null
        var phoneNumberWithPrefix: String? = null
        var refCode: String? = null
        beginObject()
        while (hasNext()) {
                when (selectName(options)) {
                    // An explicit JSON null throws here rather than leaving the local null, so a
                    // null value and an absent key give different errors.
                    0 -> otpCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("otpCode", "otp_code", reader)
                    1 -> phoneNumberWithPrefix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumberWithPrefix", "phone_number_with_prefix", reader)
                    2 -> refCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refCode", "ref_code", reader)
                    -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // hasNext stays accurate.
                    skipValue()
                    }
                }
            }
        endObject()
        // If a key appears twice, the later value has already overwritten the earlier one. Any key
        // never seen throws missingProperty with the reader's current path.
        var result = OtpConfirmRequest(
            otpCode = otpCode ?: throw Util.missingProperty("otpCode", "otp_code", reader),
            phoneNumberWithPrefix = phoneNumberWithPrefix ?:
                    throw Util.missingProperty("phoneNumberWithPrefix", "phone_number_with_prefix", reader),
            refCode = refCode ?: throw Util.missingProperty("refCode", "ref_code", reader)
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: OtpConfirmRequest?) {
        if (value_ == null) {  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            // Keys are written in declaration order, whatever order they had when read.
            writer.name("otp_code")
            stringAdapter.toJson(writer, value_.otpCode)
            writer.name("phone_number_with_prefix")
            stringAdapter.toJson(writer, value_.phoneNumberWithPrefix)
            writer.name("ref_code")
            stringAdapter.toJson(writer, value_.refCode)
            endObject()
        }
    }
}

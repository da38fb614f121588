/*
 * Moshi adapter that reads and writes FarmProOtpConfirmRequest as a JSON object with otp_code and
 * ref_code keys. fromJson matches each key by its index in options, skips unknown keys and builds
 * the object only after the whole object is read. One shared String adapter handles both fields.
 */
package com.garderia.syncfarmprodata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FarmProOtpConfirmRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FarmProOtpConfirmRequest>() {
    /**
     * selectName returns 0 for otp_code and 1 for ref_code, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("otp_code", "ref_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "otpCode")

    /**
     * The capacity 46 is the exact length of the output: 21 for the prefix, 24 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("FarmProOtpConfirmRequest").append(')') }

    override fun fromJson(reader: JsonReader): FarmProOtpConfirmRequest {
        var otpCode: String? = null
        var refCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a key that never appears is
                // caught after endObject instead.
                0 -> otpCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("otpCode", "otp_code", reader)
                1 -> refCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refCode", "ref_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object is consumed, so {"otp_code":"1"}
        // fails on ref_code.
        return FarmProOtpConfirmRequest(
            otpCode = otpCode ?: throw Util.missingProperty("otpCode", "otp_code", reader),
            refCode = refCode ?: throw Util.missingProperty("refCode", "ref_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FarmProOtpConfirmRequest?) {
        // A null top-level value is rejected, and callers must wrap the adapter with nullSafe to
        // write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otp_code")
        stringAdapter.toJson(writer, value.otpCode)
        writer.name("ref_code")
        stringAdapter.toJson(writer, value.refCode)
        writer.endObject()
    }
}

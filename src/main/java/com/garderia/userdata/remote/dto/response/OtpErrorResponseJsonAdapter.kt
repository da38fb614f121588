/*
 * Maps OtpErrorResponse to and from a JSON object with "countdown_date" and
 * "phone_number_with_prefix". fromJson records which keys appeared as cleared bits in mask0. It
 * uses the plain constructor only when both keys are present; otherwise it calls the cached
 * default-arguments constructor so absent keys take their declared defaults. toJson writes both
 * keys in the same order.
 */
package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtpErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OtpErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countdown_date",
        "phone_number_with_prefix",
    )
    /**
     * One delegate serves both nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "countdownDate",
    )

    @Volatile
    private var constructorRef: Constructor<OtpErrorResponse>? = null

    override fun fromJson(reader: JsonReader): OtpErrorResponse {
        var countdownDate: String? = null
        var phoneNumberWithPrefix: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countdownDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    phoneNumberWithPrefix = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0x1 and 0x2 cleared, meaning both keys were read.
        // {"countdown_date":"x"} leaves -3, so the else branch runs and phoneNumberWithPrefix gets
        // its default.
        return if (mask0 == -4) {
            OtpErrorResponse(
                countdownDate = countdownDate,
                phoneNumberWithPrefix = phoneNumberWithPrefix,
            )
        } else {
            // The parameters are the two Strings, then the int mask, then the marker type, which
            // is the signature Kotlin gives the default-arguments constructor.
            val localConstructor = constructorRef ?: OtpErrorResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply {
                this@OtpErrorResponseJsonAdapter.constructorRef = this
            }
            // A null local for an absent key is passed but ignored, because its mask bit is still
            // set.
            localConstructor.newInstance(countdownDate, phoneNumberWithPrefix, mask0, null)
        }
    }

    /**
     * Writes both properties even when null; whether null entries appear depends on the writer's
     * serializeNulls setting. A null value itself throws.
     */
    override fun toJson(writer: JsonWriter, value_: OtpErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countdown_date")
        this.nullableStringAdapter.toJson(writer, value_.countdownDate)
        writer.name("phone_number_with_prefix")
        this.nullableStringAdapter.toJson(writer, value_.phoneNumberWithPrefix)
        writer.endObject()
    }

    /**
     * The capacity of 38 fits the returned "GeneratedJsonAdapter(OtpErrorResponse)" exactly.
     */
    override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(")
        sb.append("OtpErrorResponse")
        sb.append(')')
        return sb.toString()
    }
}

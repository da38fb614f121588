/*
 * Reads and writes the single "success" key of OtpConfirmResponse. fromJson tracks with a one-bit
 * mask whether the key was present. When it was not, the adapter calls the default-arguments
 * constructor through reflection, and that lookup is cached. toJson always writes the boolean.
 */
package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtpConfirmResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OtpConfirmResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "success",
    )

    @Volatile
    private var constructorRef: Constructor<OtpConfirmResponse>? = null

    override fun fromJson(reader: JsonReader): OtpConfirmResponse {
        // This false is only a placeholder; when the key is absent, the mask makes the constructor
        // use the property's default instead.
        var success = false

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
                    // A JSON null is rejected rather than mapped to a default, because the
                    // property is a non-null Boolean.
                    success = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success",
                        "success",
                        reader,
                    )
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0x1 was cleared, so "success" was read. Input {} leaves -1, and the
        // reflective path applies the default.
        return if (mask0 == -2) {
            OtpConfirmResponse(success = success)
        } else {
            val localConstructor = constructorRef ?: OtpConfirmResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply {
                this@OtpConfirmResponseJsonAdapter.constructorRef = this
            }
            // With mask -1, the passed false is ignored and success gets its constructor default.
            localConstructor.newInstance(success, mask0, null)
        }
    }

    /**
     * Throws on a null value; callers wanting null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OtpConfirmResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(")
        sb.append("OtpConfirmResponse")
        sb.append(')')
        return sb.toString()
    }
}

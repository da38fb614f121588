/*
 * Converts PhoneRegisterRequest to and from JSON with Moshi. fromJson reads the three keys in any
 * order into nullable locals and builds the object only when each one was present and non-null.
 * toJson writes them back in a fixed order. Because no property has a default, no mask or
 * reflective constructor is needed.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneRegisterRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneRegisterRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country_id", "phone_number",
        "unauth_uuid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "countryId")

    /**
     * Shared by phoneNumber and unauthUuid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phoneNumber")

    /**
     * Capacity 42 matches the result: 21 characters of prefix, 20 of class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PhoneRegisterRequest").append(')')
    }

    /**
     * A key holding JSON null fails at once through unexpectedNull, while an absent key fails
     * after the object ends through missingProperty. Unknown keys are skipped, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PhoneRegisterRequest {
        var countryId: Int? = null
        var phoneNumber: String? = null
        var unauthUuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
                        "country_id", reader)
                    countryId = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phone_number", reader)
                    phoneNumber = value
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unauthUuid",
                        "unauth_uuid", reader)
                    unauthUuid = value
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required value is checked here in parameter order, so with several keys absent the
        // error names countryId first.
        return PhoneRegisterRequest(
            countryId = countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
                reader),
            unauthUuid = unauthUuid ?: throw Util.missingProperty("unauthUuid", "unauth_uuid",
                reader)
        )
    }

    /**
     * Only a non-null value can be written; all three keys are always emitted.
     */
    override fun toJson(writer: JsonWriter, value_: PhoneRegisterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_id")
        intAdapter.toJson(writer, value_.countryId)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("unauth_uuid")
        stringAdapter.toJson(writer, value_.unauthUuid)
        writer.endObject()
    }
}

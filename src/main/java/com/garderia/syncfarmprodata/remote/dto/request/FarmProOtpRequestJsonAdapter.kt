/*
 * Moshi adapter that converts FarmProOtpRequest to and from a JSON object keyed country_id and
 * farmer_to_company_id. fromJson walks the object's keys, stores each recognised integer in a
 * nullable local and skips unknown keys. It constructs the request only after endObject, once both
 * locals are set. toJson always writes both keys in the same fixed order. One Int adapter from
 * Moshi is shared by both fields.
 */
package com.garderia.syncfarmprodata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FarmProOtpRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FarmProOtpRequest>() {
    /**
     * Index 0 is country_id and index 1 is farmer_to_company_id, and fromJson's when branches
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_id",
            "farmer_to_company_id")

    /**
     * Moshi's adapter for Int::class.java is typed to allow null, which is why each read below is
     * followed by a null check.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "countryId")

    /**
     * 39 is the exact length: 21 for the prefix, 17 for "FarmProOtpRequest" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("FarmProOtpRequest").append(')') }

    override fun fromJson(reader: JsonReader): FarmProOtpRequest {
        var countryId: Int? = null
        var farmerToCompanyId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value fails immediately and names both the Kotlin property
                // and the JSON key in the error.
                0 -> countryId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("countryId", "country_id", reader)
                1 -> farmerToCompanyId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("farmerToCompanyId", "farmer_to_company_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input is only detected here, so {"country_id":1} fails on
        // farmer_to_company_id.
        return FarmProOtpRequest(
            countryId = countryId ?: throw Util.missingProperty("countryId", "country_id",
                    reader),
            farmerToCompanyId = farmerToCompanyId ?: throw Util.missingProperty("farmerToCompanyId", "farmer_to_company_id",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FarmProOtpRequest?) {
        // Writing a null value throws rather than emitting JSON null, unless the adapter is
        // wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_id")
        intAdapter.toJson(writer, value.countryId)
        writer.name("farmer_to_company_id")
        intAdapter.toJson(writer, value.farmerToCompanyId)
        writer.endObject()
    }
}

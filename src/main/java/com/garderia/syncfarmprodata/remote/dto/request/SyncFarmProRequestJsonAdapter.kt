/*
 * Converts SyncFarmProRequest to and from a JSON object with the keys otp_confirm and
 * farmer_to_company_id. Reading passes the nested object to an adapter taken from the Moshi
 * instance and the integer to a primitive int adapter. Both keys are required, so a JSON null or a
 * missing key throws. Writing always emits both keys in a fixed order.
 */
package com.garderia.syncfarmprodata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class SyncFarmProRequestJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<SyncFarmProRequest>() {
    /**
     * The option indexes match the when branches: 0 is otp_confirm and 1 is farmer_to_company_id,
     * and selectName returns -1 for any other key.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of("otp_confirm", "farmer_to_company_id")
    private val farmProOtpConfirmRequestAdapter: JsonAdapter<FarmProOtpConfirmRequest> =
        moshi.adapter(FarmProOtpConfirmRequest::class.java, emptySet(), "otpConfirm")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "farmerToCompanyId")

    override fun toString(): String = "GeneratedJsonAdapter(SyncFarmProRequest)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SyncFarmProRequest? {
        reader.beginObject()
        var otpConfirm: FarmProOtpConfirmRequest? = null
        // These nullable locals record whether each key has been seen, and a repeated key
        // overwrites the earlier value.
        var farmerToCompanyId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws unexpectedNull instead of being stored, so
                // null is never taken as "not seen".
                0 -> otpConfirm = farmProOtpConfirmRequestAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("otpConfirm", "otp_confirm", reader)
                1 -> farmerToCompanyId = intAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("farmerToCompanyId", "farmer_to_company_id", reader)
                // Unknown field: skip both name and value
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Only after the whole object is read is absence checked; for example,
        // {"farmer_to_company_id": 5} alone throws missingProperty for otpConfirm.
        return SyncFarmProRequest(
            otpConfirm ?: throw com.squareup.moshi.internal.Util.missingProperty("otpConfirm", "otp_confirm", reader),
            farmerToCompanyId ?: throw com.squareup.moshi.internal.Util.missingProperty("farmerToCompanyId", "farmer_to_company_id", reader),
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SyncFarmProRequest?) {
        // A null request is rejected here, so callers that must write null need the nullSafe
        // wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("otp_confirm"); farmProOtpConfirmRequestAdapter.toJson(writer, value_.otpConfirm)
        writer.name("farmer_to_company_id"); intAdapter.toJson(writer, value_.farmerToCompanyId)
        writer.endObject()
    }
}

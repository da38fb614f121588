/*
 * Reads and writes FarmProSyncContractInfoResponse through Moshi by matching the four known JSON
 * keys by hand. fromJson walks the object once and sends each known key to a delegate adapter that
 * is created when this adapter is constructed. It records in mask0 which keys appeared. If every
 * key appeared, it calls the primary constructor; otherwise it calls the defaults-aware
 * constructor through reflection, cached in constructorRef, so absent properties get their
 * declared defaults. toJson writes the four keys in a fixed order.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FarmProSyncContractInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FarmProSyncContractInfoResponse>() {
    /**
     * The key order fixes the indexes that selectName returns: 0 for contract up to 3 for
     * sum_field_crop_area_square_meter, and -1 for a name not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contract",
            "farmer_to_company_with_farmer_document", "land_documents",
            "sum_field_crop_area_square_meter")

    /**
     * Each delegate adapter is resolved once per adapter instance, and the last argument is the
     * property name Moshi reports in errors.
     */
    private val nullableContractResponseAdapter: JsonAdapter<ContractResponse?> = moshi.adapter(ContractResponse::class.java,
            emptySet(), "contract")

    private val nullableFarmerToCompanyWithFarmerDocumentResponseAdapter: JsonAdapter<FarmerToCompanyWithFarmerDocumentResponse?> =
            moshi.adapter(FarmerToCompanyWithFarmerDocumentResponse::class.java, emptySet(),
            "farmerToCompanyWithFarmerDocument")

    /**
     * Types.newParameterizedType builds List<LandDocumentResponse> as one type, so the list
     * adapter knows its element type.
     */
    private val nullableListOfLandDocumentResponseAdapter: JsonAdapter<List<LandDocumentResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LandDocumentResponse::class.java), emptySet(), "landDocuments")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sumFieldCropAreaSquareMeter")

    @Volatile
    private var constructorRef: Constructor<FarmProSyncContractInfoResponse>? = null

    /**
     * A capacity of 53 is the exact length of the result: 21 for the prefix, 31 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("FarmProSyncContractInfoResponse").append(')') }

    override fun fromJson(reader: JsonReader): FarmProSyncContractInfoResponse {
        var contract: ContractResponse? = null
        var farmerToCompanyWithFarmerDocument: FarmerToCompanyWithFarmerDocumentResponse? = null
        var landDocuments: List<LandDocumentResponse>? = null
        var sumFieldCropAreaSquareMeter: String? = null
        // Starts with every bit set, and bit i is cleared when the key for constructor parameter i
        // is read. A bit still set later tells the defaults constructor to use that parameter's
        // default. A repeated key overwrites the value and leaves the bit cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contract = nullableContractResponseAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null comes from the input
                    // rather than from the default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    farmerToCompanyWithFarmerDocument = 
                            nullableFarmerToCompanyWithFarmerDocumentResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    landDocuments = nullableListOfLandDocumentResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    sumFieldCropAreaSquareMeter = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 from -1 gives 0xfffffff0, meaning every key appeared. Example: if
        // only contract is present, mask0 is 0xfffffffe, so this check fails and the reflective
        // path supplies defaults for the other three.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults were set, call the constructor directly
            return FarmProSyncContractInfoResponse(contract, farmerToCompanyWithFarmerDocument,
                    landDocuments, sumFieldCropAreaSquareMeter)
        }
        // The looked-up signature is the four property types, then the int mask and the marker
        // type, which together select the defaults constructor.
        val localConstructorRef = this.constructorRef
            ?: FarmProSyncContractInfoResponse::class.java.getDeclaredConstructor(
                    ContractResponse::class.java, FarmerToCompanyWithFarmerDocumentResponse::class.java,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // null fills the marker slot, and mask0 decides which of the passed values are replaced by
        // defaults.
        return localConstructorRef.newInstance(contract, farmerToCompanyWithFarmerDocument,
                landDocuments, sumFieldCropAreaSquareMeter, mask0, null)
    }

    /**
     * A null value is rejected here, so writing null needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FarmProSyncContractInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written even when its value is null; the writer's serializeNulls setting
        // decides whether such keys appear in the output.
        writer.name("contract")
        nullableContractResponseAdapter.toJson(writer, value_.contract)

        writer.name("farmer_to_company_with_farmer_document")
        nullableFarmerToCompanyWithFarmerDocumentResponseAdapter.toJson(writer,
                value_.farmerToCompanyWithFarmerDocument)

        writer.name("land_documents")
        nullableListOfLandDocumentResponseAdapter.toJson(writer, value_.landDocuments)

        writer.name("sum_field_crop_area_square_meter")
        nullableStringAdapter.toJson(writer, value_.sumFieldCropAreaSquareMeter)

        writer.endObject()
    }
}

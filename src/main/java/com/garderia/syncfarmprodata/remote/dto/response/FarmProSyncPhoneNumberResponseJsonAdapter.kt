/*
 * Reads and writes FarmProSyncPhoneNumberResponse through Moshi, treating company_name and
 * phone_number as required and the two integer keys as optional. fromJson reads each known key
 * through a shared String adapter or a shared nullable Int adapter. It throws at once on a null
 * required value and tracks in mask0 only the optional keys it saw. After the object closes, a
 * missing required key throws. Otherwise the primary constructor runs when both optional keys
 * appeared, and the cached defaults constructor runs when either one was absent.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FarmProSyncPhoneNumberResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FarmProSyncPhoneNumberResponse>() {
    /**
     * Index order is 0 company_name, 1 phone_number, 2 country_id and 3 farmer_to_company_id;
     * names not listed select -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("company_name",
            "phone_number", "country_id", "farmer_to_company_id")

    /**
     * One non-null String adapter serves both required keys; the name argument is passed to Moshi
     * for error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "companyName")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null and returns
     * Kotlin null; it serves both optional keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "countryId")

    @Volatile
    private var constructorRef: Constructor<FarmProSyncPhoneNumberResponse>? = null

    /**
     * A capacity of 52 matches the result's length: the 21-character prefix, the 30-character
     * class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("FarmProSyncPhoneNumberResponse").append(')') }

    override fun fromJson(reader: JsonReader): FarmProSyncPhoneNumberResponse {
        var companyName: String? = null
        var phoneNumber: String? = null
        var countryId: Int? = null
        var farmerToCompanyId: Int? = null
        // Only bits 2 and 3 are ever cleared, because parameters 0 and 1 have no defaults, so bits
        // 0 and 1 stay set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A company_name that is present but null throws here, in the middle of the
                    // object, whereas an absent key is caught only after endObject.
                    companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
                            "company_name", reader)
                }
                1 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                            "phone_number", reader)
                }
                2 -> {
                    countryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    farmerToCompanyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 and 3 cleared is 0xfffffff3. Example: a body with only the two strings
        // leaves mask0 at -1, so the else branch runs and both integers take their null defaults.
        if (mask0 == 0xfffffff3.toInt()) {
            return FarmProSyncPhoneNumberResponse(
                companyName = companyName ?: throw Util.missingProperty("companyName", "company_name",
                        reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
                        reader),
                countryId = countryId,
                farmerToCompanyId = farmerToCompanyId
            )
        } else {
            // The parameter types are two Strings, boxed Integer for the nullable Ints, then the
            // primitive int mask and the marker type.
            val localConstructorRef = this.constructorRef
                ?: FarmProSyncPhoneNumberResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                }
            // Required values are checked on this path too, so a missing company_name or
            // phone_number throws missingProperty on either branch.
            return localConstructorRef.newInstance(
                companyName ?: throw Util.missingProperty("companyName", "company_name", reader),
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),countryId,
                farmerToCompanyId,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws; callers that need null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FarmProSyncPhoneNumberResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("company_name")
        // companyName and phoneNumber are non-null properties, so the non-null String adapter
        // writes them directly.
        stringAdapter.toJson(writer, value_.companyName)

        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)

        writer.name("country_id")
        // Null integers are passed on as null values, and the writer's serializeNulls setting
        // decides whether their keys are kept.
        nullableIntAdapter.toJson(writer, value_.countryId)

        writer.name("farmer_to_company_id")
        nullableIntAdapter.toJson(writer, value_.farmerToCompanyId)

        writer.endObject()
    }
}

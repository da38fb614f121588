/*
 * Converts PatchFarmerInfoRequest to and from JSON with Moshi, mapping snake_case keys to its
 * fourteen properties. fromJson reads keys in any order into local variables and records in a bit
 * mask which defaulted properties appeared. It then builds the object either with the plain
 * constructor or with a cached reflective constructor that fills in defaults. toJson writes every
 * property back under the same keys. The four value adapters are resolved once from the given
 * Moshi and shared by properties of the same type.
 */
package com.garderia.userdata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PatchFarmerInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatchFarmerInfoRequest>() {
    /**
     * Key order fixes the index selectName returns, so it must stay in step with the when branches
     * in fromJson and with the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
        "address_master_id", "country_id", "date_of_birth", "farmer_code", "firstname", "id",
        "image_key", "lastname", "personal_id", "phone_number", "phone_perfix_id", "village_id",
        "deleted")

    /**
     * One instance serves all ten nullable String properties; the name passed only labels the
     * first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    /**
     * javaObjectType asks for the boxed Integer adapter so a JSON null can be read; it serves both
     * addressMasterId and villageId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "addressMasterId")

    /**
     * Used only for id; a null from it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

    @Volatile
    private var constructorRef: Constructor<PatchFarmerInfoRequest>? = null

    /**
     * Capacity 44 is the exact result length: 21 characters of prefix, 22 of class name and 1 for
     * the bracket.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PatchFarmerInfoRequest").append(')')
    }

    /**
     * Expects the reader at the start of an object; unknown keys are skipped, a repeated key keeps
     * its last value, and id must be present and non-null.
     */
    override fun fromJson(reader: JsonReader): PatchFarmerInfoRequest {
        var address: String? = null
        var addressMasterId: Int? = null
        var countryId: String? = null
        var dateOfBirth: String? = null
        var farmerCode: String? = null
        var firstname: String? = null
        var id: String? = null
        var imageKey: String? = null
        var lastname: String? = null
        var personalId: String? = null
        var phoneNumber: String? = null
        var phonePerfixId: String? = null
        var villageId: Int? = null
        var deleted: Boolean? = null
        // Starts with every bit set; bit n stands for the nth constructor parameter and is cleared
        // once its key is read, so a bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null replaces the
                    // default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    addressMasterId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    countryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    farmerCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // id clears no bit because it has no default, so bit 6 stays set in every outcome.
                6 -> {
                    id = stringAdapter.fromJson(reader)
                    // This catches a key present with a JSON null; an absent id is reported by
                    // missingProperty when the object is built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                7 -> {
                    imageKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    personalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    phonePerfixId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    villageId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    deleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc040 is what remains when all thirteen defaulted keys were read: bits 0–5 and 7–13
        // cleared, bit 6 and the high bits still set. A body with only id and address leaves
        // 0xfffffffe, so the reflective path runs.
        if (mask0 == 0xffffc040.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PatchFarmerInfoRequest(
                address = address,
                addressMasterId = addressMasterId,
                countryId = countryId,
                dateOfBirth = dateOfBirth,
                farmerCode = farmerCode,
                firstname = firstname,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageKey = imageKey,
                lastname = lastname,
                personalId = personalId,
                phoneNumber = phoneNumber,
                phonePerfixId = phonePerfixId,
                villageId = villageId,
                deleted = deleted
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PatchFarmerInfoRequest> =
                this.constructorRef ?:
                        PatchFarmerInfoRequest::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaObjectType,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The looked-up signature is the fourteen property types, then an int mask and the
            // marker type; the boxed Int and Boolean classes must match the nullable parameters
            // for the lookup to succeed. mask0 tells the constructor which parameters keep their
            // default, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                address,
                addressMasterId,
                countryId,
                dateOfBirth,
                farmerCode,
                firstname,
                id ?: throw Util.missingProperty("id", "id", reader),
                imageKey,
                lastname,
                personalId,
                phoneNumber,
                phonePerfixId,
                villageId,
                deleted,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all fourteen keys in a fixed order whether or not they were set, passing null
     * properties to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: PatchFarmerInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("address_master_id")
        nullableIntAdapter.toJson(writer, value_.addressMasterId)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.countryId)
        writer.name("date_of_birth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("farmer_code")
        nullableStringAdapter.toJson(writer, value_.farmerCode)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image_key")
        nullableStringAdapter.toJson(writer, value_.imageKey)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("personal_id")
        nullableStringAdapter.toJson(writer, value_.personalId)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phone_perfix_id")
        nullableStringAdapter.toJson(writer, value_.phonePerfixId)
        writer.name("village_id")
        nullableIntAdapter.toJson(writer, value_.villageId)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }
}

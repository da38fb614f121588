/*
 * Converts between JSON objects with snake_case keys and FarmerInfoResponse instances. fromJson
 * reads the object once, matching each key by its position in options, keeping the value in a
 * local and clearing that key's bit in mask0. After the object ends, the mask picks the path: a
 * plain constructor call when all fifteen properties other than id were present, otherwise a
 * reflective call to Kotlin's default-arguments constructor, whose lookup is cached in
 * constructorRef. toJson writes the same sixteen keys in the same order, using the delegate
 * adapters obtained from the given Moshi.
 */
package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FarmerInfoResponse].
 */
class FarmerInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FarmerInfoResponse>() {
    /**
     * A key's index here is both the value selectName returns in fromJson and its bit position in
     * mask0, so "address" is 0 with bit 0x1 and "deleted" is 15 with bit 0x8000; reordering the
     * keys means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "address_master_id",
        "country_id",
        "date_of_birth",
        "farmer_code",
        "firstname",
        "id",
        "image_key",
        "lastname",
        "personal_id",
        "phone_number",
        "phone_prefix_id",
        "village_id",
        "farm_pro_sync_date",
        "register_channel",
        "deleted",
    )
    /**
     * Shared by every nullable String property, not just address.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "address",
    )
    /**
     * Shared by addressMasterId and villageId; the boxed javaObjectType lets a JSON null become a
     * Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "addressMasterId",
    )
    /**
     * Used only for id, which must be non-null; a JSON null read through it is turned into an
     * exception in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "deleted",
    )

    /**
     * Volatile makes a constructor cached by one thread visible to others; concurrent first calls
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FarmerInfoResponse>? = null

    /**
     * Builds a FarmerInfoResponse from the next JSON object, throwing if id is absent or null;
     * unknown keys are ignored, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): FarmerInfoResponse {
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
        var phonePrefixId: String? = null
        var villageId: Int? = null
        var farmProSyncDate: String? = null
        var registerChannel: String? = null
        var deleted: Boolean? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    addressMasterId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    countryId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    dateOfBirth = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    farmerCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    firstname = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                // No mask bit is cleared for id, so bit 0x40 is never cleared.
                6 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // This check covers an explicit JSON null; a missing id is caught after the
                    // loop.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }
                7 -> {
                    imageKey = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    lastname = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    personalId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    phoneNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    phonePrefixId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    villageId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    farmProSyncDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    registerChannel = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    deleted = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all bits from 0 to 15 except 0x40 leaves -1 & ~0xFFBF = -65472, so this matches
        // only when every property except id was read. A single absent key, for example "deleted",
        // leaves 0x8000 set and takes the else branch.
        if (mask0 == -65472) {
            // Here id can be null only if the key never appeared.
            if (id == null) {
                throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                )
            }
            return FarmerInfoResponse(
                address = address,
                addressMasterId = addressMasterId,
                countryId = countryId,
                dateOfBirth = dateOfBirth,
                farmerCode = farmerCode,
                firstname = firstname,
                id = id,
                imageKey = imageKey,
                lastname = lastname,
                personalId = personalId,
                phoneNumber = phoneNumber,
                phonePrefixId = phonePrefixId,
                villageId = villageId,
                farmProSyncDate = farmProSyncDate,
                registerChannel = registerChannel,
                deleted = deleted,
            )
        } else {
            // The parameter list is the sixteen properties in declaration order, followed by the
            // int mask and the marker type. This matches the constructor Kotlin emits for default
            // arguments, so the order must follow the class's constructor.
            val localConstructor = constructorRef ?: FarmerInfoResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply {
                // Stores the lookup so later calls skip reflection.
                this@FarmerInfoResponseJsonAdapter.constructorRef = this
            }
            if (id == null) {
                throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                )
            }
            // Each set bit in mask0 tells the constructor to use that parameter's default instead
            // of the passed local, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                address,
                addressMasterId,
                countryId,
                dateOfBirth,
                farmerCode,
                firstname,
                id,
                imageKey,
                lastname,
                personalId,
                phoneNumber,
                phonePrefixId,
                villageId,
                farmProSyncDate,
                registerChannel,
                deleted,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property under its JSON key, including null ones; whether null entries appear
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FarmerInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        this.nullableStringAdapter.toJson(writer, value_.address)
        writer.name("address_master_id")
        this.nullableIntAdapter.toJson(writer, value_.addressMasterId)
        writer.name("country_id")
        this.nullableStringAdapter.toJson(writer, value_.countryId)
        writer.name("date_of_birth")
        this.nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("farmer_code")
        this.nullableStringAdapter.toJson(writer, value_.farmerCode)
        writer.name("firstname")
        this.nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("image_key")
        this.nullableStringAdapter.toJson(writer, value_.imageKey)
        writer.name("lastname")
        this.nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("personal_id")
        this.nullableStringAdapter.toJson(writer, value_.personalId)
        writer.name("phone_number")
        this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phone_prefix_id")
        this.nullableStringAdapter.toJson(writer, value_.phonePrefixId)
        writer.name("village_id")
        this.nullableIntAdapter.toJson(writer, value_.villageId)
        writer.name("farm_pro_sync_date")
        this.nullableStringAdapter.toJson(writer, value_.farmProSyncDate)
        writer.name("register_channel")
        this.nullableStringAdapter.toJson(writer, value_.registerChannel)
        writer.name("deleted")
        this.nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(FarmerInfoResponse)", sized by the StringBuilder's
     * 40-character capacity.
     */
    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(")
        sb.append("FarmerInfoResponse")
        sb.append(')')
        return sb.toString()
    }
}

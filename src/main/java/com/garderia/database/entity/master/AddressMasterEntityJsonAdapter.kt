/*
 * Converts AddressMasterEntity to and from JSON objects for Moshi. fromJson matches each key
 * against a fixed options table and decodes its value with one of five delegate adapters. It
 * clears one bit in a mask for every key it reads. The mask then picks either the primary
 * constructor or Kotlin's defaults constructor, which is found once by reflection and cached.
 * toJson writes the same eleven keys in the same order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressMasterEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressMasterEntity>() {
    /**
     * The key order here fixes the indices that selectName returns, from id at 0 to created_by at
     * 10, and each index maps to one when branch and one mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "province", "district",
            "subdistrict", "postal_code", "latitude", "longitude", "deleted", "created_date",
            "updated_date", "created_by")

    /**
     * Delegates are resolved once, when the adapter is built. The nullable ones pass JSON null
     * through, while results from booleanAdapter and stringAdapter are null-checked in fromJson so
     * that null for a non-null property raises an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "province")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "latitude")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "deleted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createdDate")

    @Volatile
    private var constructorRef: Constructor<AddressMasterEntity>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddressMasterEntity").append(')')
    }

    /**
     * Reads exactly one JSON object, accepting keys in any order and skipping unknown ones, so
     * extra input fields are tolerated.
     */
    override fun fromJson(reader: JsonReader): AddressMasterEntity {
        var id: Int? = null
        var province: String? = null
        var district: String? = null
        var subDistrict: String? = null
        var postalCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var deleted: Boolean = false
        var createdDate: String? = null
        var updatedDate: String? = null
        var createdBy: String? = null
        // All bits start set, meaning every property still wants its default, and bit n is cleared
        // when the key at option index n is read. Example: an object holding only province and
        // deleted gives -1 and ~2 and ~128, which leaves bits 0, 2 to 6 and 8 to 10 set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, and its mask bit is simply
            // cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    district = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    subDistrict = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    // A JSON null for deleted or for any of the three string fields below throws
                    // here instead of falling back to the default.
                    deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
                            "deleted", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
                            "created_date", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    updatedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDate",
                            "updated_date", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    createdBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdBy",
                            "created_by", reader)
                    mask0 = mask0 and 1024.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with the low 11 bits cleared, so the check holds only when all 11 keys
        // were read; every non-null local has then been assigned, which keeps the as String casts
        // from failing.
        if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddressMasterEntity(
                id = id,
                province = province,
                district = district,
                subDistrict = subDistrict,
                postalCode = postalCode,
                latitude = latitude,
                longitude = longitude,
                deleted = deleted,
                createdDate = createdDate as String,
                updatedDate = updatedDate as String,
                createdBy = createdBy as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AddressMasterEntity> =
                this.constructorRef ?: AddressMasterEntity::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // This constructor takes the 11 values, then the mask, then a null marker. For each
            // set bit it ignores the value passed and uses the declared default, so in the example
            // above the unread createdBy becomes "system" even though null is passed.
            return localConstructor.newInstance(
                /* id = */ id,
                /* province = */ province,
                /* district = */ district,
                /* subDistrict = */ subDistrict,
                /* postalCode = */ postalCode,
                /* latitude = */ latitude,
                /* longitude = */ longitude,
                /* deleted = */ deleted,
                /* createdDate = */ createdDate,
                /* updatedDate = */ updatedDate,
                /* createdBy = */ createdBy,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Writes all eleven keys in the fixed order above; whether null-valued properties appear as
     * null or are dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AddressMasterEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value.province)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value.district)
        writer.name("subdistrict")
        nullableStringAdapter.toJson(writer, value.subDistrict)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.name("created_date")
        stringAdapter.toJson(writer, value.createdDate)
        writer.name("updated_date")
        stringAdapter.toJson(writer, value.updatedDate)
        writer.name("created_by")
        stringAdapter.toJson(writer, value.createdBy)
        writer.endObject()
    }
}

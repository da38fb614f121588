/*
 * Converts UnitCountryEntity to and from JSON in the shape Moshi's code generator produces.
 * fromJson matches each key against a fixed option table, reads the value with a per-type delegate
 * adapter, and records in a bitmask which keys appeared. That mask picks between the plain
 * constructor and a cached reflective one that fills defaults for absent keys. toJson writes all
 * eight keys in a fixed order, and the cached constructor is the only state kept across calls.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Manual generated-style JsonAdapter for UnitCountryEntity.
 */
class UnitCountryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UnitCountryEntity>() {

    /**
     * The order here defines the indexes that selectName returns, so it must stay aligned with the
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "square_meter_factor",
        "country_id",
        "create_by",
        "created_date",
        "updated_date",
        "deleted"
    )

    /**
     * Delegates are resolved once per adapter and shared by every field of the same type; this one
     * serves both id and country_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "squareMeterFactor")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "deleted")

    /**
     * Volatile so a constructor found by one thread is seen by others; if two threads race, both
     * look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<UnitCountryEntity>? = null

    override fun fromJson(reader: JsonReader): UnitCountryEntity {
        // All bits start set; each key read clears its own bit (id is bit 0, deleted is bit 7), so
        // a set bit means that parameter takes its declared default.
        var mask = -1

        // default values
        var id: Int? = null
        var name: String? = null
        var squareMeterFactor: Double? = null
        var countryId: Int? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        var deleted = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra server fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and clearing an already-cleared
                    // bit changes nothing.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    squareMeterFactor = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    countryId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    createBy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    updatedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    // JSON null is rejected here because deleted is non-nullable, unlike the other
                    // fields, which accept null.
                    deleted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()

        // All fields present: no defaults needed
        if (mask == 0xFFFFFF00.toInt()) {
            // Reached only when all eight low bits were cleared, i.e. mask is 0xFFFFFF00, so every
            // value came from the JSON.
            return UnitCountryEntity(
                id = id,
                name = name,
                squareMeterFactor = squareMeterFactor,
                countryId = countryId,
                createBy = createBy,
                createdDate = createdDate,
                updatedDate = updatedDate,
                deleted = deleted
            )
        }

        // The Kotlin default-arguments constructor takes the eight fields, the mask as an Int and
        // a marker, matching the types listed below.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = UnitCountryEntity::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java, String::class.java, java.lang.Double::class.java,
                java.lang.Integer::class.java, String::class.java, String::class.java,
                String::class.java, java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }

        // With only id and name present, the mask is 0xFFFFFFFC, so bits 2 to 7 make
        // squareMeterFactor through deleted use their defaults.
        return ctor.newInstance(
            id,
            name,
            squareMeterFactor,
            countryId,
            createBy,
            createdDate,
            updatedDate,
            deleted,
            mask,
            null
        )
    }

    /**
     * A null entity throws instead of writing JSON null; callers needing that wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UnitCountryEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("square_meter_factor")
        nullableDoubleAdapter.toJson(writer, value.squareMeterFactor)

        writer.name("country_id")
        nullableIntAdapter.toJson(writer, value.countryId)

        writer.name("create_by")
        nullableStringAdapter.toJson(writer, value.createBy)

        writer.name("created_date")
        nullableStringAdapter.toJson(writer, value.createdDate)

        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, value.updatedDate)

        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is only a sizing hint for the builder.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("UnitCountryEntity").append(')')
        }
    }
}

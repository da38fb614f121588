/*
 * Converts SoilTextureEntity to and from JSON objects for Moshi. fromJson reads keys in any order
 * through the options table and records which of the seven properties it saw in a bit mask. If all
 * seven were present, it calls the primary constructor directly; otherwise it calls a reflected
 * default-argument constructor that fills the gaps with the class defaults. toJson writes all
 * seven keys in a fixed order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SoilTextureEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SoilTextureEntity>() {
    /**
     * Holds the reflected constructor once it has been looked up. The field is volatile so a
     * lookup done on one thread is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SoilTextureEntity>? = null

    /**
     * Each name's position here is the index that selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "soil_id", "name", "create_by", "created_date", "updated_date", "deleted")

    /**
     * Uses the boxed Int type so a JSON null maps to a Kotlin null; both id and soil_id share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "deleted")

    /**
     * The capacity of 39 is the exact length of GeneratedJsonAdapter(SoilTextureEntity): 21 + 17 +
     * 1 characters.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SoilTextureEntity").append(')')
        }

    public override fun fromJson(reader: JsonReader): SoilTextureEntity {
        var id: Int? = null
        var soilId: Int? = null
        var name: String? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        var deleted: Boolean? = false
        // Starts with all bits set. Reading the key at options index i clears bit i, so any bit
        // still set marks a missing property.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    soilId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    createBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    updatedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    deleted = booleanAdapter.fromJson(reader)
                    // A null value for deleted is rejected with an error instead of falling back
                    // to the default false.
                    if (deleted == null) {
                        throw Util.unexpectedNull("deleted", "deleted", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven properties were present, so no defaults are needed
        if (mask0 == -128) {
            return SoilTextureEntity(
                id = id,
                soilId = soilId,
                name = name,
                createBy = createBy,
                createdDate = createdDate,
                updatedDate = updatedDate,
                deleted = deleted!!
            )
        } else {
            // At least one property was absent. Kotlin's synthetic default-argument constructor
            // takes the seven values, an Int mask and a marker argument; it is looked up once and
            // then reused from constructorRef.
            val localConstructor: Constructor<SoilTextureEntity> = this.constructorRef ?:
            SoilTextureEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Each bit still set in mask0 makes the constructor use the declared default for that
            // parameter and ignore the value passed. Example: if only name and deleted are
            // present, bits 2 and 6 are cleared, giving -1 and not 4 and not 64 = -69. Then id,
            // soilId, createBy, createdDate and updatedDate take their null defaults.
            return localConstructor.newInstance(
                id,
                soilId,
                name,
                createBy,
                createdDate,
                updatedDate,
                deleted,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in the same order as options and hands null property values to the nullable
     * adapters instead of skipping those keys here.
     */
    public override fun toJson(writer: JsonWriter, value_: SoilTextureEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("soil_id")
        nullableIntAdapter.toJson(writer, value_.soilId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("create_by")
        nullableStringAdapter.toJson(writer, value_.createBy)
        writer.name("created_date")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, value_.updatedDate)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }
}

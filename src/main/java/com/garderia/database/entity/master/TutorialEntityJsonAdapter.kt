/*
 * Converts TutorialEntity objects to and from JSON with Moshi, mapping snake_case keys onto the
 * entity's properties. fromJson reads keys in any order and skips unknown ones. It clears one mask
 * bit for each defaulted key it sees. If all were present it calls the constructor directly;
 * otherwise it reflectively calls the defaults constructor with the mask, so absent properties
 * take their declared defaults. toJson writes all ten keys in a fixed order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TutorialEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TutorialEntity>() {
    /**
     * Position in this list is the index selectName returns, and the when branches in fromJson
     * rely on it; reordering keys without renumbering the branches would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "platform_master_id", "version", "image_key", "is_active", "create_by", "created_date", "updated_date", "deleted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Built under the name title but shared by every String? property, for both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "platformMasterId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * Primitive Boolean adapter, so a JSON null for deleted is rejected in fromJson rather than
     * stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "deleted")

    /**
     * Filled on the first read that misses a defaulted key and reused afterwards; volatile so a
     * reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<TutorialEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TutorialEntity)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TutorialEntity {
        // Every bit starts set, and each defaulted property clears its own bit when its key is
        // read: title is bit 1 through deleted at bit 9. id has no default and never clears bit 0.
        var mask0 = -1
        var id: Int? = null
        var title: String? = null
        var platformMasterId: Int? = null
        var version: String? = null
        var imageKey: String? = null
        var isActive: Boolean? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        // Placeholder only: when the deleted key is absent, bit 9 stays set and the defaults
        // constructor uses the declared default instead.
        var deleted: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skip both name and value so the reader moves on to the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A non-null Int adapter, so an explicit JSON null fails here; a missing id is
                // only caught after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1; a JSON null title still counts as present.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    platformMasterId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    imageKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    createBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    updatedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC01 has bits 1 to 9 cleared and bit 0 still set, so it means every defaulted key
        // was present. Example: a body with only id and title leaves mask0 at 0xFFFFFFFD, so the
        // reflective branch runs and the other eight properties take their defaults.
        if (mask0 == 0xFFFFFC01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TutorialEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                platformMasterId = platformMasterId,
                version = version,
                imageKey = imageKey,
                isActive = isActive,
                createBy = createBy,
                createdDate = createdDate,
                updatedDate = updatedDate,
                deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TutorialEntity> = this.constructorRef ?:
            TutorialEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker. The
            // types given to getDeclaredConstructor must match the synthetic constructor exactly
            // or the lookup throws.
            val result = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                platformMasterId,
                version,
                imageKey,
                isActive,
                createBy,
                createdDate,
                updatedDate,
                deleted,
                mask0,
                null,
            )
            return result
        }
    }

    /**
     * Throws on a null value; callers writing nullable entities must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: TutorialEntity?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null property values go through the nullable adapters; whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, `value`.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, `value`.title)
        writer.name("platform_master_id")
        nullableIntAdapter.toJson(writer, `value`.platformMasterId)
        writer.name("version")
        nullableStringAdapter.toJson(writer, `value`.version)
        writer.name("image_key")
        nullableStringAdapter.toJson(writer, `value`.imageKey)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, `value`.isActive)
        writer.name("create_by")
        nullableStringAdapter.toJson(writer, `value`.createBy)
        writer.name("created_date")
        nullableStringAdapter.toJson(writer, `value`.createdDate)
        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, `value`.updatedDate)
        writer.name("deleted")
        booleanAdapter.toJson(writer, `value`.deleted)
        writer.endObject()
    }
}

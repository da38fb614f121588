/*
 * Converts TutorialTranslateEntity objects to and from JSON with Moshi. fromJson reads keys in any
 * order, skips unknown ones, and clears one mask bit for each key it sees. When all nine were
 * present it calls the constructor directly; otherwise the cached defaults constructor fills
 * absent properties from their declared defaults. toJson writes all nine keys.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TutorialTranslateEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TutorialTranslateEntity>() {
    /**
     * Position in this list is the index selectName returns, which the when branches in fromJson
     * rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "attribute", "language_id", "translation", "tutorial_id", "create_by", "created_date", "updated_date", "deleted")

    /**
     * Shared by id, language_id and tutorial_id even though it is built under the name id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attribute")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "deleted")

    /**
     * Looked up on the first read with a missing key and reused afterwards; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<TutorialTranslateEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TutorialTranslateEntity)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TutorialTranslateEntity {
        // Every property has a default, so id clears bit 0 too; bits 0 to 8 follow the key order
        // in options.
        var mask0 = -1
        var id: Int? = null
        var attribute: String? = null
        var languageId: Int? = null
        var translation: String? = null
        var tutorialId: Int? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        // Placeholder; the defaults constructor ignores it when bit 8 stays set.
        var deleted: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: both name and value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still counts as present, clearing bit 0.
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    attribute = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    languageId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    translation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    tutorialId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    createBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    updatedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    // Primitive adapter: an explicit null for deleted throws instead of being
                    // stored.
                    deleted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 has bits 0 to 8 cleared, so all nine keys were read. Example: {"id":1} leaves
        // mask0 at 0xFFFFFFFE, which sends the read to the reflective branch so the other eight
        // properties take their defaults.
        if (mask0 == 0xFFFFFE00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TutorialTranslateEntity(
                id = id,
                attribute = attribute,
                languageId = languageId,
                translation = translation,
                tutorialId = tutorialId,
                createBy = createBy,
                createdDate = createdDate,
                updatedDate = updatedDate,
                deleted = deleted ?: throw Util.unexpectedNull("deleted", "deleted", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TutorialTranslateEntity> = this.constructorRef ?:
            TutorialTranslateEntity::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Argument order must match the types passed to getDeclaredConstructor: the nine
            // properties, then the mask, then a null marker.
            val result = localConstructor.newInstance(
                id,
                attribute,
                languageId,
                translation,
                tutorialId,
                createBy,
                createdDate,
                updatedDate,
                deleted,
                mask0,
                null
            )
            return result
        }
    }

    /**
     * Throws on a null value; wrap the adapter with nullSafe() to write nullable entities.
     */
    override fun toJson(writer: JsonWriter, `value`: TutorialTranslateEntity?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in a fixed order; whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, `value`.id)

        writer.name("attribute")
        nullableStringAdapter.toJson(writer, `value`.attribute)

        writer.name("language_id")
        nullableIntAdapter.toJson(writer, `value`.languageId)

        writer.name("translation")
        nullableStringAdapter.toJson(writer, `value`.translation)

        writer.name("tutorial_id")
        nullableIntAdapter.toJson(writer, `value`.tutorialId)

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

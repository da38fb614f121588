/*
 * Converts TutorialDetailTranslateEntity to and from JSON by matching keys against a fixed option
 * table and handing each value to a Moshi adapter for its type. fromJson reads keys in any order
 * into local variables and clears one bit of a mask for each optional property it sees; toJson
 * writes all nine keys in a fixed order. When every optional property was present, the entity is
 * built with its normal constructor. Otherwise it is built through a cached reflective constructor
 * that lets Kotlin fill in defaults for the properties left out.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [TutorialDetailTranslateEntity] in the shape produced by
 * `@JsonClass(generateAdapter = true)`.
 */
class TutorialDetailTranslateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TutorialDetailTranslateEntity>() {

    /**
     * The indexes here are what selectName returns, so the when branches in fromJson must match
     * this order; a new key needs both a name here and a branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "attribute", "language_id", "translation",
        "tutorial_detail_id", "create_by", "created_date", "updated_date", "deleted"
    )

    /**
     * Non-null Int, used only for id.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by all five nullable string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attribute")

    /**
     * Uses the boxed Integer type so that a JSON null comes back as null for languageId and
     * tutorialDetailId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "languageId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "deleted")

    @Volatile
    private var constructorRef: Constructor<TutorialDetailTranslateEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TutorialDetailTranslateEntity)"

    /**
     * Fails if id is missing or null, or if deleted is null; keys not in options are skipped.
     */
    override fun fromJson(reader: JsonReader): TutorialDetailTranslateEntity {
        var id: Int? = null
        var attribute: String? = null
        var languageId: Int? = null
        var translation: String? = null
        var tutorialDetailId: Int? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        var deleted = false

        // Starts with every bit set. Reading the property at constructor position n clears bit n:
        // for example, reading attribute turns -1 into 0xFFFFFFFD. Bit 0, for id, is never cleared
        // because id has no default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so both its name and its value are
            // skipped and parsing continues.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                // id is required, so a JSON null is rejected here rather than left for a default.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                // An explicit JSON null is stored as null but still clears the bit, so it yields
                // the same value as the default while taking the direct construction path.
                1 -> { attribute = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { languageId = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { translation = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { tutorialDetailId = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { createBy = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { createdDate = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { updatedDate = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }

                // deleted is non-null with a default: if the key is absent, the bit stays set and
                // the constructor supplies false, but an explicit null throws.
                8 -> {
                    deleted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.endObject()

        // If all constructor params are provided and no defaults needed, call constructor directly
        if (mask == 0xFFFFFE01.toInt()) {
            // Reached only when bits 1 to 8 are all cleared. -1 with those eight bits cleared is
            // 0xFFFFFE01, meaning every property after id appeared in the JSON.
            return TutorialDetailTranslateEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                attribute = attribute,
                languageId = languageId,
                translation = translation,
                tutorialDetailId = tutorialDetailId,
                createBy = createBy,
                createdDate = createdDate,
                updatedDate = updatedDate,
                deleted = deleted
            )
        }

        // Fallback reflective constructor that applies the defaults selected by the mask
        val ctor = constructorRef ?: TutorialDetailTranslateEntity::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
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
        ).also { constructorRef = it }

        // The mask is passed along, so each bit still set makes the constructor use that
        // parameter's default instead of the local value. For example, if only id and deleted were
        // present, attribute through updatedDate take their defaults. The trailing null fills the
        // marker slot.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            attribute, languageId, translation, tutorialDetailId,
            createBy, createdDate, updatedDate, deleted,
            mask, null
        )
    }

    /**
     * Writes all nine keys in the same order as options, handing nulls to the nullable adapters
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value: TutorialDetailTranslateEntity?) {
        // A null entity is rejected; callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("attribute"); nullableStringAdapter.toJson(writer, value.attribute)
        writer.name("language_id"); nullableIntAdapter.toJson(writer, value.languageId)
        writer.name("translation"); nullableStringAdapter.toJson(writer, value.translation)
        writer.name("tutorial_detail_id"); nullableIntAdapter.toJson(writer, value.tutorialDetailId)
        writer.name("create_by"); nullableStringAdapter.toJson(writer, value.createBy)
        writer.name("created_date"); nullableStringAdapter.toJson(writer, value.createdDate)
        writer.name("updated_date"); nullableStringAdapter.toJson(writer, value.updatedDate)
        writer.name("deleted"); booleanAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }
}

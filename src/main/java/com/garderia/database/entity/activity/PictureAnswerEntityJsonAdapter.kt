/*
 * Converts PictureAnswerEntity to and from a JSON object with the keys metadata, s3_file_key and
 * user_document_id, and hands each value to a nullable adapter taken from the Moshi instance.
 * fromJson records which keys appeared in a bitmask. When all three appeared it calls the plain
 * constructor; otherwise it calls a reflectively found constructor that takes the mask, cached in
 * constructorRef. toJson writes the same three keys in a fixed order and rejects a null value.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PictureAnswerEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PictureAnswerEntity>() {

    /**
     * selectName returns the index into this list, so the when branches 0, 1 and 2 rely on
     * metadata, s3_file_key and user_document_id keeping this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "metadata",
        "s3_file_key",
        "user_document_id"
    )

    private val nullableMetadataEntityAdapter: JsonAdapter<MetadataEntity?> =
        moshi.adapter(MetadataEntity::class.java, emptySet(), "metadata")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "s3FileKey")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userDocumentId")

    /**
     * Filled on the first read that lacks a key and reused afterwards; volatile makes a stored
     * constructor visible to other threads, and threads that race here just each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<PictureAnswerEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PictureAnswerEntity)"
    }

    override fun fromJson(reader: JsonReader): PictureAnswerEntity {
        var metadata: MetadataEntity? = null
        var s3FileKey: String? = null
        var userDocumentId: Int? = null

        // One bit per property, cleared when the property is read; -8 means all three were present
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Keys outside options give -1 and are skipped along with their values. A key present
            // with JSON null still clears its bit, so an explicit null is kept apart from an
            // absent key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metadata = nullableMetadataEntityAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    s3FileKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    userDocumentId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()

        return if (mask == -8) {
            PictureAnswerEntity(
                metadata = metadata,
                s3FileKey = s3FileKey,
                userDocumentId = userDocumentId
            )
        } else {
            // With only s3_file_key present, mask is -1 and ~2, which is -3, so -3 goes in as the
            // trailing int and the constructor applies its defaults for metadata and
            // userDocumentId, whose bits are still set.
            var ctor = constructorRef
            if (ctor == null) {
                ctor = PictureAnswerEntity::class.java.getDeclaredConstructor(
                    MetadataEntity::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = ctor
            }
            ctor.newInstance(
                metadata,
                s3FileKey,
                userDocumentId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PictureAnswerEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All three keys are written even when their values are null; whether a null pair appears
        // in the output is left to the writer's serializeNulls setting.
        writer.beginObject()

        writer.name("metadata")
        nullableMetadataEntityAdapter.toJson(writer, value.metadata)

        writer.name("s3_file_key")
        nullableStringAdapter.toJson(writer, value.s3FileKey)

        writer.name("user_document_id")
        nullableIntAdapter.toJson(writer, value.userDocumentId)

        writer.endObject()
    }
}

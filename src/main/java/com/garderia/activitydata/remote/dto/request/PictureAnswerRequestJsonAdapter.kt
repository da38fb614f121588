/*
 * Converts PictureAnswerRequest to and from JSON with Moshi's streaming API, handing the nested
 * metadata object to whichever MetadataRequest adapter the Moshi instance supplies. fromJson
 * collects the three fields and a presence bitmask, then picks the plain constructor or the
 * reflective defaults constructor cached in constructorRef; toJson writes the three keys in a
 * fixed order.
 */
package com.garderia.activitydata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PictureAnswerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PictureAnswerRequest>() {
    /**
     * Indices 0, 1 and 2 from selectName must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metadata",
        "s3_file_key", "user_document_id")

    private val nullableMetadataRequestAdapter: JsonAdapter<MetadataRequest?> =
        moshi.adapter(MetadataRequest::class.java, emptySet(), "metadata")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "s3FileKey")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userDocumentId")

    @Volatile
    private var constructorRef: Constructor<PictureAnswerRequest>? = null

    /**
     * 42 is the length of "GeneratedJsonAdapter(PictureAnswerRequest)": 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PictureAnswerRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): PictureAnswerRequest {
        var metadata: MetadataRequest? = null
        var s3FileKey: String? = null
        var userDocumentId: Int? = null
        // Bits 1, 2 and 4 mark metadata, s3_file_key and user_document_id; each is cleared once
        // its key is read, null value or not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metadata = nullableMetadataRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    s3FileKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    userDocumentId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits are cleared. Example: a body with only s3_file_key
        // leaves the mask at 0xfffffffd (-3), bits 1 and 4 still set, so metadata and
        // userDocumentId take their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PictureAnswerRequest(
                metadata = metadata,
                s3FileKey = s3FileKey,
                userDocumentId = userDocumentId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor,
            // indicating the unset parameters using the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PictureAnswerRequest> = this.constructorRef ?:
                    PictureAnswerRequest::class.java.getDeclaredConstructor(
                        MetadataRequest::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order is the declared parameters, then the mask, then null for the
            // marker parameter.
            localConstructor.newInstance(
                metadata,
                s3FileKey,
                userDocumentId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: PictureAnswerRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        nullableMetadataRequestAdapter.toJson(writer, `value`.metadata)
        writer.name("s3_file_key")
        nullableStringAdapter.toJson(writer, `value`.s3FileKey)
        writer.name("user_document_id")
        nullableIntAdapter.toJson(writer, `value`.userDocumentId)
        writer.endObject()
    }
}

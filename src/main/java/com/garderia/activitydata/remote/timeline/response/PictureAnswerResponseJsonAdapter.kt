/*
 * Reads and writes PictureAnswerResponse JSON using the same mask scheme as
 * MetadataResponseJsonAdapter, but with three fields. The nested metadata object is decoded by
 * whatever adapter Moshi returns for MetadataResponse. user_document_id is decoded as a boxed Int.
 * Complete objects go through the primary constructor. Partial ones go through a defaults
 * constructor that is looked up reflectively and cached in constructorRef.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for [PictureAnswerResponse] in the form produced by moshi-codegen. */
class PictureAnswerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PictureAnswerResponse>() {
  /**
   * Positions 0 to 2 here correspond to the branch numbers in fromJson and to the mask bits 0x01,
   * 0x02 and 0x04.
   */
  private val options = JsonReader.Options.of(
    "metadata",
    "s3_file_key",
    "user_document_id",
  )

  private val nullableMetadataResponseAdapter = moshi.adapter<MetadataResponse?>(
    MetadataResponse::class.java,
    emptySet(),
    "metadata",
  )

  private val nullableStringAdapter = moshi.adapter<String?>(
    String::class.java,
    emptySet(),
    "s3FileKey",
  )

  /**
   * The boxed Int type lets the decoded value be null, matching the nullable property.
   */
  private val nullableIntAdapter = moshi.adapter<Int?>(
    Int::class.javaObjectType,
    emptySet(),
    "userDocumentId",
  )

  @Volatile
  private var constructorRef: Constructor<PictureAnswerResponse>? = null

  override fun fromJson(reader: JsonReader): PictureAnswerResponse {
    var metadata: MetadataResponse? = null
    var s3FileKey: String? = null
    var userDocumentId: Int? = null
    // Bits left set mark properties missing from the JSON, which then take their default values.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metadata = nullableMetadataResponseAdapter.fromJson(reader)
          mask = mask and 0x01.inv()
        }

        1 -> {
          s3FileKey = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x02.inv()
        }

        2 -> {
          userDocumentId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x04.inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xFFFFFFF8 clears exactly the three low bits. For example, a body containing only
    // s3_file_key leaves 0xFFFFFFFD and takes the constructor path below.
    if (mask == 0xFFFFFFF8.toInt()) {
      return PictureAnswerResponse(
        metadata = metadata,
        s3FileKey = s3FileKey,
        userDocumentId = userDocumentId,
      )
    }

    // The primitive Int parameter receives the mask and the marker comes last, matching the shape
    // of the synthetic defaults constructor.
    val constructor = constructorRef ?: PictureAnswerResponse::class.java.getDeclaredConstructor(
      MetadataResponse::class.java,
      String::class.java,
      Int::class.javaObjectType,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }

    // A null is passed for the marker parameter.
    return constructor.newInstance(metadata, s3FileKey, userDocumentId, mask, null)
  }

  /**
   * All three names are written in every case. Nested metadata is written through the same
   * MetadataResponse adapter used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: PictureAnswerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    nullableMetadataResponseAdapter.toJson(writer, value_.metadata)
    writer.name("s3_file_key")
    nullableStringAdapter.toJson(writer, value_.s3FileKey)
    writer.name("user_document_id")
    nullableIntAdapter.toJson(writer, value_.userDocumentId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PictureAnswerResponse)"
}

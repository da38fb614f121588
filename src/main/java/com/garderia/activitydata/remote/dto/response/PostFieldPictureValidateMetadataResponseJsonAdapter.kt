/*
 * Converts PostFieldPictureValidateMetadataResponse to and from a JSON object with a single
 * "is_success" key. fromJson reads the key if present and tracks that it was seen in bit 0 of a
 * mask. It calls the primary constructor when the key appeared, and a cached reflective
 * default-argument constructor when it did not. toJson always writes the key.
 */
package com.garderia.activitydata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostFieldPictureValidateMetadataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostFieldPictureValidateMetadataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_success")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

  @Volatile
  private var constructorRef: Constructor<PostFieldPictureValidateMetadataResponse>? = null

  /**
   * 62 is the exact length of the string built here.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PostFieldPictureValidateMetadataResponse").append(
      ')')
  }

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): PostFieldPictureValidateMetadataResponse {
    var isSuccess: Boolean? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            isSuccess = nullableBooleanAdapter.fromJson(reader)
            // Bit 0 is cleared even for an explicit null, so null is passed on as given rather
            // than replaced by the default.
            mask0 = mask0 and 0xfffffffe.toInt()
          }

          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffffe means the key was seen; an empty object {} leaves the mask at -1 and takes the
      // reflective path.
      if (mask0 == 0xfffffffe.toInt()) {
        return PostFieldPictureValidateMetadataResponse(
          isSuccess = isSuccess
        )
      } else {
        @Suppress("UNCHECKED_CAST", "RedundantSuppression")
        val localConstructor: Constructor<PostFieldPictureValidateMetadataResponse> =
            this.constructorRef ?:
            PostFieldPictureValidateMetadataResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
            }
        return localConstructor.newInstance(
          isSuccess,
          mask0,
          null
        )
      }
  }

  override fun toJson(writer: JsonWriter, `value_`: PostFieldPictureValidateMetadataResponse?) {
    // A null root is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_success")
    nullableBooleanAdapter.toJson(writer, value_.isSuccess)
    writer.endObject()
  }
}

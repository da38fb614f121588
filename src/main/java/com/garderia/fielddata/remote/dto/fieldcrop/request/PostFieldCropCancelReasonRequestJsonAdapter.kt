/*
 * Converts PostFieldCropCancelReasonRequest to and from JSON, keeping the Kotlin default on its
 * single parameter. fromJson records in a bit mask whether the key appeared. If it did, the
 * constructor is called directly; if not, the defaults constructor is called by reflection so the
 * declared default applies. That reflected constructor is cached in constructorRef.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PostFieldCropCancelReasonRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostFieldCropCancelReasonRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("field_crop_cancel_reason_id")

  /**
   * The adapter is built for a parameterized List<Integer> type and is nullable, so a JSON null
   * passes through as null instead of throwing.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "fieldCropCancelReasonId")

  /**
   * Volatile makes a constructor cached on one thread visible to other threads; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PostFieldCropCancelReasonRequest>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PostFieldCropCancelReasonRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): PostFieldCropCancelReasonRequest {
    var fieldCropCancelReasonId: List<Int>? = null
    // All bits start set; clearing bit 0 means the key was read, even when its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fieldCropCancelReasonId = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when the key is present, mask0 becomes 0xFFFFFFFE and the direct path runs. When it
    // is absent, mask0 stays -1, and its set bit 0 tells the defaults constructor to use the
    // default.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PostFieldCropCancelReasonRequest(
          fieldCropCancelReasonId = fieldCropCancelReasonId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PostFieldCropCancelReasonRequest> =
          this.constructorRef ?:
          PostFieldCropCancelReasonRequest::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          fieldCropCancelReasonId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostFieldCropCancelReasonRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field_crop_cancel_reason_id")
    nullableListOfIntAdapter.toJson(writer, value_.fieldCropCancelReasonId)
    writer.endObject()
  }
}

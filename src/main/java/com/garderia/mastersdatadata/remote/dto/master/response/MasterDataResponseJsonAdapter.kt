/*
 * Converts MasterDataResponse to and from JSON with Moshi, handing each field to a per-type
 * adapter obtained once at construction. Reading walks the object's names, matches them against a
 * fixed option list and skips unknown ones. It also tracks in a bit mask whether the defaulted
 * error code was seen. That mask decides between the plain constructor and Kotlin's
 * default-argument constructor, which is found by reflection and cached. Writing emits all three
 * fields in a fixed order.
 */
package com.garderia.mastersdatadata.remote.dto.master.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasterDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasterDataResponse>() {
  /**
   * Indices here drive the when branches in fromJson: 0 is success, 1 is data and 2 is error_code,
   * so reordering names requires reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "error_code")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  private val listOfTableResponseAdapter: JsonAdapter<List<TableResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TableResponse::class.java),
      emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "errorCode")

  /**
   * Holds the reflected constructor after the first read that lacks error_code. Concurrent first
   * reads may each look it up and store an equivalent constructor, and Volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<MasterDataResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MasterDataResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): MasterDataResponse {
    var success: Boolean? = null
    var data_: List<TableResponse>? = null
    // Starts at 0 only so a primitive int can be passed to the reflective constructor; that value
    // is ignored when the mask marks the field as defaulted.
    var errorCode: Int? = 0
    // All bits set means every defaulted parameter is missing; bit 2 (0x4) stands for errorCode,
    // the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here rather than falling through to
        // the missing-property check.
        0 -> {
          // success
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }
        1 -> {
          // data_
          data_ = listOfTableResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        2 -> {
          // errorCode
          errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
              "error_code", reader)
          // error_code was present, so its bit is cleared: -1 becomes 0xfffffffb, that is -5.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present: call the primary constructor directly
    if (mask0 == 0xfffffffb.toInt()) {
      return MasterDataResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        errorCode = errorCode!!
      )
    } else {
      val localConstructorRef = this.constructorRef
      // Takes the three properties plus an int mask and a marker; a set mask bit tells Kotlin to
      // compute that parameter's default.
      val localConstructor: Constructor<MasterDataResponse> =
          localConstructorRef ?:
          MasterDataResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing success or data still throws while the arguments are evaluated, before the
      // constructor is invoked.
      return localConstructor.newInstance(
      success ?: throw Util.missingProperty("success", "success", reader),
      data_ ?: throw Util.missingProperty("data_", "data", reader),
      errorCode,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MasterDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // errorCode is always written, including 0, so output carries the same three keys in this
    // order.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("data")
    listOfTableResponseAdapter.toJson(writer, value.data)
    writer.name("error_code")
    intAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}

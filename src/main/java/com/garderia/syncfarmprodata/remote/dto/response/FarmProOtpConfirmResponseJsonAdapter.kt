/*
 * Reads and writes FarmProOtpConfirmResponse as a JSON object with a single success boolean.
 * fromJson walks the object keys and records in mask0 whether success was present. If it was,
 * fromJson calls the plain constructor; if not, it reflectively calls the defaults constructor so
 * the class default applies. toJson always writes the success key.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The generated JsonAdapter for [FarmProOtpConfirmResponse], used internally by Moshi to
 * convert [FarmProOtpConfirmResponse] to Json and Json to [FarmProOtpConfirmResponse].
 */
public class FarmProOtpConfirmResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FarmProOtpConfirmResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  /**
   * Caches the defaults constructor once it has been found by reflection. Volatile lets other
   * threads see it once set, and a concurrent first call at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FarmProOtpConfirmResponse>? = null

  /**
   * Capacity 47 is the exact length of the result: 21 characters for the prefix, 25 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FarmProOtpConfirmResponse").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "CanBeVal", "LocalVariableName", "PropertyName",
      "ObjectLiteralToLambda", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): FarmProOtpConfirmResponse {
    var success: Boolean = false
    // All bits set means every defaulted parameter is still unset, and clearing bit 0 marks
    // success as read. So {} leaves -1, while {"success":true} gives 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FarmProOtpConfirmResponse(
          success = success
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FarmProOtpConfirmResponse> = this.constructorRef ?:
          FarmProOtpConfirmResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(
          success,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FarmProOtpConfirmResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}

/*
 * Reads and writes FarmProOtpErrorResponse as a JSON object whose only key is countdown_date.
 * fromJson records in mask0 whether that key appeared. If it did, the plain constructor gets the
 * value that was read; otherwise the defaults constructor is invoked reflectively with the mask so
 * the class default applies. toJson writes the key on every call.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The generated JsonAdapter for [FarmProOtpErrorResponse], used internally by Moshi to
 * convert [FarmProOtpErrorResponse] to Json and Json to [FarmProOtpErrorResponse].
 */
public class FarmProOtpErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FarmProOtpErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countdown_date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countdownDate")

  /**
   * Holds the defaults constructor after its first reflective lookup so that later reads skip the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FarmProOtpErrorResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FarmProOtpErrorResponse").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "CanBeVal", "LocalVariableName", "PropertyName",
      "ObjectLiteralToLambda", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): FarmProOtpErrorResponse {
    var countdownDate: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and still clears bit 0. An explicit null and an absent
          // key both end as null, but they reach it by different constructor paths.
          countdownDate = nullableStringAdapter.fromJson(reader)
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
      FarmProOtpErrorResponse(
          countdownDate = countdownDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FarmProOtpErrorResponse> = this.constructorRef ?:
          FarmProOtpErrorResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(
          countdownDate,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FarmProOtpErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countdown_date")
    // Passing a null countdownDate emits a JSON null, which Moshi's JsonWriter drops together with
    // its name unless serializeNulls is on.
    nullableStringAdapter.toJson(writer, value_.countdownDate)
    writer.endObject()
  }
}

/*
 * Reads and writes FarmProOtpResponse, whose ref_code is required and whose countdown_date may be
 * absent. fromJson fills locals per key and clears bit 1 of mask0 only when countdown_date is
 * seen. It then builds the object directly or through the cached defaults constructor found by
 * reflection. Both paths throw missingProperty when ref_code never appeared. toJson always writes
 * both keys in the same order.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The generated JsonAdapter for [FarmProOtpResponse], used internally by Moshi to
 * convert [FarmProOtpResponse] to Json and Json to [FarmProOtpResponse].
 */
public class FarmProOtpResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FarmProOtpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ref_code", "countdown_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countdownDate")

  @Volatile
  private var constructorRef: Constructor<FarmProOtpResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FarmProOtpResponse").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "CanBeVal", "LocalVariableName", "PropertyName",
      "ObjectLiteralToLambda", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): FarmProOtpResponse {
    var refCode: String? = null
    var countdownDate: String? = null
    // Bit 1 stands for countdownDate, the second parameter, and bit 0 stays set because refCode
    // has no default. {"ref_code":"A1"} leaves -1 and takes the reflective path, while adding
    // "countdown_date":null gives 0xfffffffd and the direct call.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for ref_code fails here with unexpectedNull, while an absent key is caught
        // later by missingProperty. If the key repeats, the last value is kept.
        0 -> refCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refCode",
            "ref_code", reader)
        1 -> {
          countdownDate = nullableStringAdapter.fromJson(reader)
          mask0 = 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FarmProOtpResponse(
          refCode = refCode ?: throw Util.missingProperty("refCode", "ref_code", reader),
          countdownDate = countdownDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FarmProOtpResponse> = this.constructorRef ?:
          FarmProOtpResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The trailing null fills the marker parameter, which only serves to distinguish the
      // defaults constructor's signature.
      localConstructor.newInstance(
          refCode ?: throw Util.missingProperty("refCode", "ref_code", reader),
          countdownDate,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FarmProOtpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ref_code")
    stringAdapter.toJson(writer, value_.refCode)
    writer.name("countdown_date")
    nullableStringAdapter.toJson(writer, value_.countdownDate)
    writer.endObject()
  }
}

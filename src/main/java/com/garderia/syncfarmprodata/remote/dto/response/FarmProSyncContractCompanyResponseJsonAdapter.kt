/*
 * Reads and writes FarmProSyncContractCompanyResponse with three required keys. No parameter has a
 * default, so fromJson needs no mask or reflective constructor and simply checks each local after
 * the object ends. The shared intAdapter serves both integer fields. toJson writes the three keys
 * in declaration order.
 */
package com.garderia.syncfarmprodata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated JsonAdapter for [FarmProSyncContractCompanyResponse], used internally by Moshi to
 * convert [FarmProSyncContractCompanyResponse] to Json and Json to [FarmProSyncContractCompanyResponse].
 */
public class FarmProSyncContractCompanyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FarmProSyncContractCompanyResponse>() {
  /**
   * selectName returns the index of a matched key in this list, from 0 to 2, or -1 for any other
   * key, which is then skipped along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company_name", "company_id",
      "contract_count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "companyId")

  /**
   * Capacity 56 equals the 21 prefix characters, 34 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FarmProSyncContractCompanyResponse").append(')') }

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "CanBeVal", "LocalVariableName", "PropertyName",
      "ObjectLiteralToLambda", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): FarmProSyncContractCompanyResponse {
    var companyName: String? = null
    var companyId: Int? = null
    var contractCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
            "company_name", reader)
        // A non-integer number or a JSON null makes this read fail. A null is reported by
        // unexpectedNull, which names both the property and the JSON key.
        1 -> companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
            "company_id", reader)
        2 -> contractCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractCount",
            "contract_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after the whole object has been consumed. So an object
    // lacking company_id is still read to its end before missingProperty is thrown.
    return FarmProSyncContractCompanyResponse(
        companyName = companyName ?: throw Util.missingProperty("companyName", "company_name",
            reader),
        companyId = companyId ?: throw Util.missingProperty("companyId", "company_id", reader),
        contractCount = contractCount ?: throw Util.missingProperty("contractCount",
            "contract_count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FarmProSyncContractCompanyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company_name")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("company_id")
    intAdapter.toJson(writer, value_.companyId)
    writer.name("contract_count")
    intAdapter.toJson(writer, value_.contractCount)
    writer.endObject()
  }
}

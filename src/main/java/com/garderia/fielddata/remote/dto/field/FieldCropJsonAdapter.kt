/*
 * Converts FieldCrop to and from a JSON object, reading keys in any order and writing them in a
 * fixed one. Values pass through an int and a string adapter looked up once from Moshi, and
 * fromJson builds the object only after the JSON object ends.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldCropJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FieldCrop>() {
  /**
   * Indices follow this order: "product_id" maps to 0 and "start_date" to 3; any other key gives
   * -1 and is skipped with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "product_img",
      "product_name", "start_date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "productId")

  /**
   * This single string adapter serves productImg, productName and startDate alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productImg")

  /**
   * Capacity 31 equals the length of the returned string.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("FieldCrop").append(')') }

  override fun fromJson(reader: JsonReader): FieldCrop {
    var productId: Int? = null
    var productImg: String? = null
    var productName: String? = null
    var startDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here; a non-integer number such as 2.5 is rejected by the int
        // adapter.
        0 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "product_id", reader)
        1 -> productImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productImg",
            "product_img", reader)
        2 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName",
            "product_name", reader)
        3 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "start_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any absent key fails here, e.g. an object with only product_id throws for productImg, the
    // first missing property checked.
    return FieldCrop(
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        productImg = productImg ?: throw Util.missingProperty("productImg", "product_img", reader),
        productName = productName ?: throw Util.missingProperty("productName", "product_name",
            reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FieldCrop?) {
    // Null input is refused; wrap with nullSafe() to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    intAdapter.toJson(writer, value.productId)
    writer.name("product_img")
    stringAdapter.toJson(writer, value.productImg)
    writer.name("product_name")
    stringAdapter.toJson(writer, value.productName)
    writer.name("start_date")
    stringAdapter.toJson(writer, value.startDate)
    writer.endObject()
  }
}

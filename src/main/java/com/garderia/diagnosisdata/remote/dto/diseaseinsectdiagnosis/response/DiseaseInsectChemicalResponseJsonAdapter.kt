/*
 * Converts JSON objects to and from DiseaseInsectChemicalResponse using Moshi, reading twelve
 * snake_case keys through per-type adapters shared across fields. fromJson fills one local per
 * key, rejects JSON null for the ten non-null fields and skips unknown keys, while a bit mask
 * records which of the two nullable string keys appeared. When both appeared it calls the
 * constructor directly; otherwise it calls the class's defaults constructor by reflection, which
 * is looked up once and cached in constructorRef. toJson writes every property back under the same
 * key names.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiseaseInsectChemicalResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiseaseInsectChemicalResponse>() {
  /**
   * Key order here fixes the indices selectName returns, so it must stay in step with the when
   * branches in fromJson: name is 0 and total_price_unit_name is 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "formal_name", "brand_name",
      "image_url", "method_of_use", "percent", "group", "unit_amount", "unit_id", "unit_name",
      "total_price", "total_price_unit_name")

  /**
   * Shared by all seven non-null String keys, from name through total_price_unit_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Used only for image_url and method_of_use, the two keys whose values may be JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  /**
   * Serves both unit_amount and total_price.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "unitAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unitId")

  @Volatile
  private var constructorRef: Constructor<DiseaseInsectChemicalResponse>? = null

  /**
   * Capacity 51 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 29 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DiseaseInsectChemicalResponse").append(')') }

  override fun fromJson(reader: JsonReader): DiseaseInsectChemicalResponse {
    var name: String? = null
    var formalName: String? = null
    var brandName: String? = null
    var imageUrl: String? = null
    var methodOfUse: String? = null
    var percent: String? = null
    var group: String? = null
    var unitAmount: Double? = null
    var unitId: Int? = null
    var unitName: String? = null
    var totalPrice: Double? = null
    var totalPriceUnitName: String? = null
    // Every bit starts set; bit 3 (image_url, the fourth parameter) and bit 4 (method_of_use, the
    // fifth) are cleared when those keys are read, and a bit left set tells the defaults
    // constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null fails at once with unexpectedNull, and a key that appears
        // twice keeps its last value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",reader)
        1 -> formalName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formalName",
            "formal_name", reader)
        2 -> brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandName",
            "brand_name", reader)
        // Clearing 0x8 even when the value read is JSON null keeps that explicit null instead of
        // the property's default.
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt() }
        4 -> {
          methodOfUse = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt() }
        5 -> percent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
            "percent", reader)
        6 -> group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group",
            reader)
        7 -> unitAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitAmount",
            "unit_amount", reader)
        8 -> unitId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId", "unit_id",
            reader)
        9 -> unitName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitName",
            "unit_name", reader)
        10 -> totalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
            "total_price", reader)
        11 -> totalPriceUnitName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalPriceUnitName", "total_price_unit_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, so it matches only when both nullable keys were
    // read. Example: if only image_url is present, the mask is 0xfffffff7, which takes the
    // reflective path with methodOfUse left to its default.
    if (mask == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DiseaseInsectChemicalResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        formalName = formalName ?: throw Util.missingProperty("formalName", "formal_name", reader),
        brandName = brandName ?: throw Util.missingProperty("brandName", "brand_name", reader),
        imageUrl = imageUrl,
        methodOfUse = methodOfUse,
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
        group = group ?: throw Util.missingProperty("group", "group", reader),
        unitAmount = unitAmount ?: throw Util.missingProperty("unitAmount", "unit_amount", reader),
        unitId = unitId ?: throw Util.missingProperty("unitId", "unit_id", reader),
        unitName = unitName ?: throw Util.missingProperty("unitName", "unit_name", reader),
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader),
        totalPriceUnitName = totalPriceUnitName ?: throw Util.missingProperty("totalPriceUnitName",
            "total_price_unit_name", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DiseaseInsectChemicalResponse> = this.constructorRef ?:
          DiseaseInsectChemicalResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The looked-up signature is the twelve property types, then an Int mask and the marker
          // type; storing the first result lets later calls skip getDeclaredConstructor.
          this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker; any
      // required key still missing throws missingProperty before the constructor runs.
      return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        formalName ?: throw Util.missingProperty("formalName", "formal_name", reader),
        brandName ?: throw Util.missingProperty("brandName", "brand_name", reader),
        imageUrl,
        methodOfUse,
        percent ?: throw Util.missingProperty("percent", "percent", reader),
        group ?: throw Util.missingProperty("group", "group", reader),
        unitAmount ?: throw Util.missingProperty("unitAmount", "unit_amount", reader),
        unitId ?: throw Util.missingProperty("unitId", "unit_id", reader),
        unitName ?: throw Util.missingProperty("unitName", "unit_name", reader),
        totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader),
        totalPriceUnitName ?: throw Util.missingProperty("totalPriceUnitName",
            "total_price_unit_name", reader),
        mask,
        null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; keys are written in the same order as
   * options, and the two nullable strings go through nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: DiseaseInsectChemicalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("formal_name")
    stringAdapter.toJson(writer, value_.formalName)
    writer.name("brand_name")
    stringAdapter.toJson(writer, value_.brandName)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("method_of_use")
    nullableStringAdapter.toJson(writer, value_.methodOfUse)
    writer.name("percent")
    stringAdapter.toJson(writer, value_.percent)
    writer.name("group")
    stringAdapter.toJson(writer, value_.group)
    writer.name("unit_amount")
    doubleAdapter.toJson(writer, value_.unitAmount)
    writer.name("unit_id")
    intAdapter.toJson(writer, value_.unitId)
    writer.name("unit_name")
    stringAdapter.toJson(writer, value_.unitName)
    writer.name("total_price")
    doubleAdapter.toJson(writer, value_.totalPrice)
    writer.name("total_price_unit_name")
    stringAdapter.toJson(writer, value_.totalPriceUnitName)
    writer.endObject()
  }
}

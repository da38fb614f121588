/*
 * Converts between the JSON objects the diagnosis history endpoint uses and
 * DiagnosisHistoryResponse, and back, using the Moshi library. Reading gathers each known key into
 * a local, keeps a bitmask of which defaulted parameters were seen, and then builds the object. If
 * all of them were seen, it calls the constructor directly. Otherwise it calls the synthetic
 * defaults constructor through reflection, so absent fields keep their Kotlin defaults. Writing
 * emits every property under its snake_case key, in the same order as the options table.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DiagnosisHistoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiagnosisHistoryResponse>() {
  /**
   * The key order here fixes the index that selectName returns, so it must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disease_insect_cause_name",
      "disease_insect_cause_image_url", "id", "image_keys", "disease_insect_cause_id",
      "field_crop_id", "latitude", "longitude", "address_description",
      "disease_insect_diagnosis_type_id", "product_id", "farmer_id", "accuracy_percent",
      "created_date", "updated_date", "deleted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "diseaseInsectCauseName")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "diseaseInsectCauseImageUrl")

  /**
   * Used for the four non-null properties (the Ints plus farmerId below); a JSON null still comes
   * back as null, so callers turn it into an unexpectedNull error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "fieldCropId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "farmerId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "deleted")

  @Volatile
  private var constructorRef: Constructor<DiagnosisHistoryResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DiagnosisHistoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): DiagnosisHistoryResponse {
    var diseaseInsectCauseName: String? = null
    var diseaseInsectCauseImageUrl: List<String>? = null
    var id: Int? = null
    var imageKeys: List<String>? = null
    var diseaseInsectCauseId: Int? = null
    var fieldCropId: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var addressDescription: String? = null
    var diseaseInsectDiagnosisTypeId: Int? = null
    var productId: Int? = null
    var farmerId: String? = null
    var accuracyPercent: Int? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    var deleted: Boolean? = null
    // Starts with all bits set; bit n is cleared when constructor parameter n is read, and a set
    // bit tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys simply overwrite the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          diseaseInsectCauseName = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          diseaseInsectCauseImageUrl = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // Required fields clear no bit: present-but-null throws here, absent throws
        // missingProperty when the object is built.
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> {
          imageKeys = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> diseaseInsectCauseId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("diseaseInsectCauseId", "disease_insect_cause_id", reader)
        5 -> {
          fieldCropId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          addressDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> diseaseInsectDiagnosisTypeId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("diseaseInsectDiagnosisTypeId",
            "disease_insect_diagnosis_type_id", reader)
        10 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        // farmerId is the only required String, so it uses the non-null adapter.
        11 -> farmerId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("farmerId", "farmer_id", reader)
        12 -> {
          accuracyPercent = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 2, 4, 9 and 11 (0x0a14) belong to the four required parameters and are never cleared,
    // and the high 16 bits are unused. Equality therefore means all twelve defaulted fields were
    // present; for example, a missing "deleted" leaves bit 15 set (0xffff8a14) and takes the
    // reflection path.
    if (mask0 == 0xffff0a14.toInt()) {
      // All parameters with reified types are provided, so we can use the no-reflection constructor
      @Suppress("UNCHECKED_CAST")
      return DiagnosisHistoryResponse(
        diseaseInsectCauseName = diseaseInsectCauseName,
        diseaseInsectCauseImageUrl = diseaseInsectCauseImageUrl,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageKeys = imageKeys,
        diseaseInsectCauseId = diseaseInsectCauseId ?: throw
            Util.missingProperty("diseaseInsectCauseId", "disease_insect_cause_id", reader),
        fieldCropId = fieldCropId,
        latitude = latitude,
        longitude = longitude,
        addressDescription = addressDescription,
        diseaseInsectDiagnosisTypeId = diseaseInsectDiagnosisTypeId ?: throw
            Util.missingProperty("diseaseInsectDiagnosisTypeId",
            "disease_insect_diagnosis_type_id", reader),
        productId = productId,
        farmerId = farmerId ?: throw Util.missingProperty("farmerId", "farmer_id", reader),
        accuracyPercent = accuracyPercent,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the Kotlin constructor with
      // reified arguments we have, using DefaultConstructorMarker to ignore those not present
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DiagnosisHistoryResponse> = this.constructorRef ?:
          DiagnosisHistoryResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the constructor's parameter order, then the mask, then null for the
      // DefaultConstructorMarker slot; required fields are still checked before the call.
      return localConstructor.newInstance(
          diseaseInsectCauseName,
          diseaseInsectCauseImageUrl,
          id ?: throw Util.missingProperty("id", "id", reader),
          imageKeys,
          diseaseInsectCauseId ?: throw Util.missingProperty("diseaseInsectCauseId",
              "disease_insect_cause_id", reader),
          fieldCropId,
          latitude,
          longitude,
          addressDescription,
          diseaseInsectDiagnosisTypeId ?: throw Util.missingProperty("diseaseInsectDiagnosisTypeId",
              "disease_insect_diagnosis_type_id", reader),
          productId,
          farmerId ?: throw Util.missingProperty("farmerId", "farmer_id", reader),
          accuracyPercent,
          createdDate,
          updatedDate,
          deleted,
          mask0,
          null
      )
    }
  }

  /**
   * Null values are passed to the writer, whose serializeNulls setting decides whether those keys
   * appear.
   */
  override fun toJson(writer: JsonWriter, value_: DiagnosisHistoryResponse?) {
    // Only a non-null object is accepted here; nullSafe() wraps the adapter to handle a top-level
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disease_insect_cause_name")
    nullableStringAdapter.toJson(writer, value_.diseaseInsectCauseName)
    writer.name("disease_insect_cause_image_url")
    nullableListOfStringAdapter.toJson(writer, value_.diseaseInsectCauseImageUrl)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image_keys")
    nullableListOfStringAdapter.toJson(writer, value_.imageKeys)
    writer.name("disease_insect_cause_id")
    intAdapter.toJson(writer, value_.diseaseInsectCauseId)
    writer.name("field_crop_id")
    nullableIntAdapter.toJson(writer, value_.fieldCropId)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("address_description")
    nullableStringAdapter.toJson(writer, value_.addressDescription)
    writer.name("disease_insect_diagnosis_type_id")
    intAdapter.toJson(writer, value_.diseaseInsectDiagnosisTypeId)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("farmer_id")
    stringAdapter.toJson(writer, value_.farmerId)
    writer.name("accuracy_percent")
    nullableIntAdapter.toJson(writer, value_.accuracyPercent)
    writer.name("created_date")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("updated_date")
    nullableStringAdapter.toJson(writer, value_.updatedDate)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.endObject()
  }
}

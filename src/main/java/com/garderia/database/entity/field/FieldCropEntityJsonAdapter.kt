/*
 * Converts FieldCropEntity to and from a JSON object whose snake_case keys are listed in options.
 * Each value goes through an adapter fetched once from the Moshi instance passed in. fromJson
 * reads keys in any order into local variables and clears one bit of mask0 for each defaulted
 * parameter it sees. It then calls the constructor directly when every defaulted parameter was
 * present, or else calls Kotlin's synthetic defaults constructor, which is found by reflection and
 * cached in constructorRef. toJson writes all 27 keys in options order, and id, irrigation_ids,
 * soil_ids, is_contract and is_dashboard_sync_successful reject JSON null when read.
 */
package com.garderia.database.entity.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldCropEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FieldCropEntity>() {
  /**
   * Key order fixes the index selectName returns, so each when branch in fromJson depends on it,
   * and the mask bit a branch clears equals that index; inserting a key in the middle means
   * shifting every later branch number and mask constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "latitude",
      "longitude", "geo_json", "area_square_meter", "sub_product_id", "product_id",
      "product_variety_id", "start_date", "end_date", "growth_stage_id", "field_status_id",
      "farmer_id", "farmer_to_company_id", "address_master_id", "field_id", "create_by",
      "created_date", "updated_date", "deleted", "irrigation_ids", "soil_ids", "image_key",
      "field_crop_id_reference", "is_contract", "is_dashboard_sync_successful")

  /**
   * Used only for id, a non-null primitive Int parameter; a JSON null for it becomes an
   * unexpectedNull error in fromJson instead of being stored.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Boxed Double, so a JSON null is stored as null for latitude, longitude and area_square_meter
   * alike.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  private val shapeFileEntityAdapter: JsonAdapter<ShapeFileEntity?> =
      moshi.adapter(ShapeFileEntity::class.java, emptySet(), "geoJson")

  /**
   * Boxed Int shared by all eight nullable integer keys; unlike id, their nulls are stored without
   * any check.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "subProductId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

  /**
   * One adapter serves both irrigation_ids and soil_ids, with boxed Int elements.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "irrigationIds")

  /**
   * Primitive boolean adapter for the two required flags; the nullable deleted key uses
   * nullableBooleanAdapter instead.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isContract")

  @Volatile
  private var constructorRef: Constructor<FieldCropEntity>? = null

  /**
   * Capacity 37 is exactly the length of the text built, GeneratedJsonAdapter(FieldCropEntity).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FieldCropEntity").append(')')
  }

  /**
   * Expects the reader to be at the start of an object and consumes it through endObject. Errors
   * for a missing or null required key are raised through Util with both the Kotlin property name
   * and the JSON key.
   */
  override fun fromJson(reader: JsonReader): FieldCropEntity {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var geoJson: ShapeFileEntity? = null
    var areaSquareMeter: Double? = null
    var subProductId: Int? = null
    var productId: Int? = null
    var productVarietyId: Int? = null
    var startDate: String? = null
    var endDate: String? = null
    var growthStageId: Int? = null
    var fieldStatusId: Int? = null
    var farmerId: String? = null
    var farmerToCompanyId: String? = null
    var addressMasterId: Int? = null
    var fieldId: Int? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    var deleted: Boolean? = null
    var irrigationIds: List<Int>? = null
    var soilIds: List<Int>? = null
    var imageKey: String? = null
    var fieldCropIdReference: Int? = null
    var isContract: Boolean? = null
    var isDashboardSyncSuccessful: Boolean? = null
    // Bit i of mask0 stands for constructor parameter i, and a set bit makes the defaults
    // constructor use that parameter's default. Starting at -1 sets every bit, and each defaulted
    // parameter's branch clears its own bit, from bit 1 for name to bit 24 for
    // fieldCropIdReference. Bits 0, 25 and 26 belong to id, isContract and
    // isDashboardSyncSuccessful, which are required, so no branch clears them. Example: a body
    // with every key but start_date leaves bit 9 set, so mask0 ends as 0xfe000201.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 for an unlisted key; a key that
      // appears twice is read twice and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id throws here at once; an absent id is only caught after the loop,
          // when the constructor argument is built.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          latitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          longitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          geoJson = shapeFileEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          areaSquareMeter = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          subProductId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          productVarietyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          startDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          endDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          growthStageId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          fieldStatusId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          farmerId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          farmerToCompanyId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          addressMasterId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          fieldId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          createBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          createdDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          updatedDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // A null list is rejected rather than stored, so a cleared bit here means a real list
          // was read; an empty array is accepted.
          irrigationIds = listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("irrigationIds", "irrigation_ids", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          soilIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soilIds",
              "soil_ids", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          imageKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          fieldCropIdReference = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          // The two required flags clear no mask bit, so reading them changes only the value
          // passed, never which constructor is chosen.
          isContract = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isContract", "is_contract", reader)
        }
        26 -> {
          isDashboardSyncSuccessful = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isDashboardSyncSuccessful",
              "is_dashboard_sync_successful", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName did not consume the unknown name, so both the name and its whole value,
          // nested objects or arrays included, are skipped to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfe000001 is what remains when bits 1 to 24 are all cleared, meaning every defaulted
    // parameter was present, so the plain constructor needs no defaults. Bits 21 and 22 being
    // cleared also means irrigation_ids and soil_ids were read as non-null lists, which is what
    // the !! below relies on. Adding or reordering parameters means recomputing this constant and
    // every branch mask.
    if (mask0 == 0xfe000001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FieldCropEntity(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          latitude = latitude,
          longitude = longitude,
          geoJson = geoJson,
          areaSquareMeter = areaSquareMeter,
          subProductId = subProductId,
          productId = productId,
          productVarietyId = productVarietyId,
          startDate = startDate,
          endDate = endDate,
          growthStageId = growthStageId,
          fieldStatusId = fieldStatusId,
          farmerId = farmerId,
          farmerToCompanyId = farmerToCompanyId,
          addressMasterId = addressMasterId,
          fieldId = fieldId,
          createBy = createBy,
          createdDate = createdDate,
          updatedDate = updatedDate,
          deleted = deleted,
          irrigationIds = irrigationIds!!,
          soilIds = soilIds!!,
          imageKey = imageKey,
          fieldCropIdReference = fieldCropIdReference,
          isContract = isContract ?: throw Util.missingProperty("isContract", "is_contract",
              reader),
          isDashboardSyncSuccessful = isDashboardSyncSuccessful ?:
              throw Util.missingProperty("isDashboardSyncSuccessful",
              "is_dashboard_sync_successful", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for optional parameters
      val localConstructor: Constructor<FieldCropEntity> = this.constructorRef ?:
          FieldCropEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          ShapeFileEntity::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, List::class.java, List::class.java, String::class.java,
          Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the constructor that getDeclaredConstructor found, so later decodes that
              // need defaults skip the lookup. The type list above must match the synthetic
              // constructor exactly: primitive int for id, primitive booleans for the two flags,
              // boxed types for the nullable ones, then the int mask and the marker type.
              this.constructorRef = it
          }
      // Arguments follow the constructor's parameter order, then mask0, so parameters whose bit is
      // still set take their defaults and the nulls passed for them are ignored, then null for the
      // marker. A missing id, is_contract or is_dashboard_sync_successful still throws before the
      // call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          latitude,
          longitude,
          geoJson,
          areaSquareMeter,
          subProductId,
          productId,
          productVarietyId,
          startDate,
          endDate,
          growthStageId,
          fieldStatusId,
          farmerId,
          farmerToCompanyId,
          addressMasterId,
          fieldId,
          createBy,
          createdDate,
          updatedDate,
          deleted,
          irrigationIds,
          soilIds,
          imageKey,
          fieldCropIdReference,
          isContract ?: throw Util.missingProperty("isContract", "is_contract", reader),
          isDashboardSyncSuccessful ?: throw Util.missingProperty("isDashboardSyncSuccessful",
              "is_dashboard_sync_successful", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key in options order, nulls included; whether a null
   * value shows up in the output depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: FieldCropEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("geo_json")
    shapeFileEntityAdapter.toJson(writer, value_.geoJson)
    writer.name("area_square_meter")
    doubleAdapter.toJson(writer, value_.areaSquareMeter)
    writer.name("sub_product_id")
    nullableIntAdapter.toJson(writer, value_.subProductId)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("product_variety_id")
    nullableIntAdapter.toJson(writer, value_.productVarietyId)
    writer.name("start_date")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("growth_stage_id")
    nullableIntAdapter.toJson(writer, value_.growthStageId)
    writer.name("field_status_id")
    nullableIntAdapter.toJson(writer, value_.fieldStatusId)
    writer.name("farmer_id")
    stringAdapter.toJson(writer, value_.farmerId)
    writer.name("farmer_to_company_id")
    stringAdapter.toJson(writer, value_.farmerToCompanyId)
    writer.name("address_master_id")
    nullableIntAdapter.toJson(writer, value_.addressMasterId)
    writer.name("field_id")
    nullableIntAdapter.toJson(writer, value_.fieldId)
    writer.name("create_by")
    stringAdapter.toJson(writer, value_.createBy)
    writer.name("created_date")
    stringAdapter.toJson(writer, value_.createdDate)
    writer.name("updated_date")
    stringAdapter.toJson(writer, value_.updatedDate)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.name("irrigation_ids")
    listOfIntAdapter.toJson(writer, value_.irrigationIds)
    writer.name("soil_ids")
    listOfIntAdapter.toJson(writer, value_.soilIds)
    writer.name("image_key")
    stringAdapter.toJson(writer, value_.imageKey)
    writer.name("field_crop_id_reference")
    nullableIntAdapter.toJson(writer, value_.fieldCropIdReference)
    writer.name("is_contract")
    booleanAdapter.toJson(writer, value_.isContract)
    writer.name("is_dashboard_sync_successful")
    booleanAdapter.toJson(writer, value_.isDashboardSyncSuccessful)
    writer.endObject()
  }
}

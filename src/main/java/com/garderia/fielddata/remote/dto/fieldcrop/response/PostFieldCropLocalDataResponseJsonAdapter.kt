/*
 * Converts between JSON objects with snake_case keys and PostFieldCropLocalDataResponse using
 * Moshi. fromJson matches each key against a fixed list of names, passes its value to one of a few
 * per-type adapters built in the constructor, and records in two 32-bit masks which optional
 * properties appeared. If every optional key was seen it calls the primary constructor directly;
 * otherwise it calls Kotlin's default-arguments constructor through reflection, passing the masks
 * so absent properties take their declared defaults, and caches that constructor. Three properties
 * (deleted, id, is_contract) are required and non-null, and parsing fails if they are absent or
 * null. toJson writes all sixty keys back in the same order as the names list.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UnusedReceiverParameter", "unused", "RedundantVisibilityModifier")
public class PostFieldCropLocalDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostFieldCropLocalDataResponse>() {
  /**
   * The order of these names is what the parsing depends on: selectName returns a key's position
   * in this list, and both the when-branch taken and the mask bit cleared in fromJson follow from
   * that position. Positions 0 to 31 map to bits 0 to 31 of mask0, and positions 32 to 59 map to
   * bits 0 to 27 of mask1, so inserting a name here shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_master_id", "area_square_meter", "create_by", "created_date", "deleted", "farmer_id", "farmer_to_company_id", "field_status_id", "field_id", "geo_json", "growth_stage_id", "id", "latitude", "longitude", "name", "product_id", "product_variety_id", "start_date", "sub_product_id", "updated_date", "irrigation_ids", "soil_ids", "image_key", "field_crop_id_reference", "is_contract", "activity_group_id", "address_description", "age_day", "carbon_credit", "close_crop_noti", "close_date", "company_id", "coop_branch_id", "coop_id", "coop_project_id", "crop_period_end_date", "crop_period_id", "crop_period_start_date", "delete_reason_id", "description", "end_date", "farmer_sale_code_with_purchase_zone_name", "farmer_sale_id", "field_crop_code", "google_address", "irrigation_type_id", "is_close", "is_contract_active", "is_dup", "is_evaluation", "land_id", "plant_space", "potential_area_square_meter", "product_process_id", "purchase_zone_id", "reference_id", "row_space", "timezone_id", "yield", "zone_id")

  /**
   * Int::class.javaObjectType is the boxed Integer type, so this adapter accepts JSON null and
   * returns null. It is shared by every nullable Int property; the name argument is just that of
   * the first property that uses it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addressMasterId")

  /**
   * A boxed Double, so it accepts null; shared by area_square_meter, latitude and longitude.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "areaSquareMeter")

  /**
   * Shared by every nullable String property, from create_by through timezone_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createBy")

  /**
   * Boolean::class.java is the primitive boolean type. It serves only the two non-null flags,
   * deleted and is_contract, and fromJson turns a null result from it into an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  /**
   * The only adapter for geo_json, which is decoded by whatever adapter Moshi resolves for
   * GeoJson.
   */
  private val nullableGeoJsonAdapter: JsonAdapter<GeoJson?> = moshi.adapter(GeoJson::class.java,
      emptySet(), "geoJson")

  /**
   * A primitive int adapter used only for the required id property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Builds the parameterized type List<Integer> so Moshi returns a collection adapter;
   * irrigation_ids and soil_ids share it.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "irrigationIds")

  /**
   * A boxed Boolean, unlike booleanAdapter, so the four optional flags is_close,
   * is_contract_active, is_dup and is_evaluation can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isClose")

  @Volatile
  private var constructorRef: Constructor<PostFieldCropLocalDataResponse>? = null

  /**
   * The capacity of 52 only presizes the builder; the result is the fixed text
   * GeneratedJsonAdapter(PostFieldCropLocalDataResponse).
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PostFieldCropLocalDataResponse").append(')') }

  /**
   * Every local starts as null so that a required key which never appears can be told apart after
   * the loop, and each optional local stays null unless its key is read.
   */
  public override fun fromJson(reader: JsonReader): PostFieldCropLocalDataResponse {
    var addressMasterId: Int? = null
    var areaSquareMeter: Double? = null
    var createBy: String? = null
    var createdDate: String? = null
    var deleted: Boolean? = null
    var farmerId: String? = null
    var farmerToCompanyId: String? = null
    var fieldStatusId: Int? = null
    var fieldId: Int? = null
    var geoJson: GeoJson? = null
    var growthStageId: Int? = null
    var id: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    var productId: Int? = null
    var productVarietyId: Int? = null
    var startDate: String? = null
    var subProductId: Int? = null
    var updatedDate: String? = null
    var irrigationIds: List<Int>? = null
    var soilIds: List<Int>? = null
    var imageKey: String? = null
    var fieldCropIdReference: Int? = null
    var isContract: Boolean? = null
    var activityGroupId: Int? = null
    var addressDescription: String? = null
    var ageDay: Int? = null
    var carbonCredit: String? = null
    var closeCropNoti: String? = null
    var closeDate: String? = null
    var companyId: Int? = null
    var coopBranchId: Int? = null
    var coopId: Int? = null
    var coopProjectId: Int? = null
    var cropPeriodEndDate: String? = null
    var cropPeriodId: Int? = null
    var cropPeriodStartDate: String? = null
    var deleteReasonId: Int? = null
    var description: String? = null
    var endDate: String? = null
    var farmerSaleCodeWithPurchaseZoneName: String? = null
    var farmerSaleId: Int? = null
    var fieldCropCode: String? = null
    var googleAddress: String? = null
    var irrigationTypeId: Int? = null
    var isClose: Boolean? = null
    var isContractActive: Boolean? = null
    var isDup: Boolean? = null
    var isEvaluation: Boolean? = null
    var landId: Int? = null
    var plantSpace: Int? = null
    var potentialAreaSquareMeter: Int? = null
    var productProcessId: Int? = null
    var purchaseZoneId: Int? = null
    var referenceId: String? = null
    var rowSpace: Int? = null
    var timezoneId: String? = null
    var yield: Int? = null
    var zoneId: Int? = null
    // Both masks start with every bit set, and a set bit tells the default-arguments constructor
    // to use that parameter's default. Reading a key clears its bit, even when the JSON value is
    // null, so an explicit null is passed through rather than replaced by the default. A repeated
    // key overwrites the earlier value and leaves the bit cleared.
    var mask0 = -1
    var mask1 = -1
    // Fails inside the reader if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the current key in options, or -1 for a key not in the list.
      when (reader.selectName(options)) {
        0 -> {
          addressMasterId = nullableIntAdapter.fromJson(reader)
          // Worked example: index 0 clears bit 0, so mask0 goes from -1 (0xffffffff) to
          // 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          areaSquareMeter = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // deleted clears no mask bit because it has no default. A null result throws
          // unexpectedNull naming both the Kotlin property and the JSON key.
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
        }
        5 -> {
          farmerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          farmerToCompanyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          fieldStatusId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          fieldId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          geoJson = nullableGeoJsonAdapter.fromJson(reader)
          // Index 9 maps to bit 9, so 0xfffffdff clears the value 0x200.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          growthStageId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // Like deleted, id clears no bit; bit 11 of mask0 stays set whatever the input.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        12 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          productVarietyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          subProductId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          irrigationIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          soilIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          imageKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          fieldCropIdReference = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          // The error names the Kotlin property isContract and the JSON key is_contract. Bit 24 of
          // mask0 is never cleared.
          isContract = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isContract",
              "is_contract", reader)
        }
        25 -> {
          activityGroupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          addressDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          ageDay = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          carbonCredit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          closeCropNoti = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          closeDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          companyId = nullableIntAdapter.fromJson(reader)
          // Index 31 is the top bit of mask0; 0x7fffffff clears the sign bit.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          coopBranchId = nullableIntAdapter.fromJson(reader)
          // From index 32 the bits move to mask1, starting again at bit 0 (32 minus 32).
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          coopId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          coopProjectId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          cropPeriodEndDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          cropPeriodId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          cropPeriodStartDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          deleteReasonId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          farmerSaleCodeWithPurchaseZoneName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          farmerSaleId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          fieldCropCode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          googleAddress = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          irrigationTypeId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          isClose = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          isContractActive = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          isDup = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          isEvaluation = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          landId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          plantSpace = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          potentialAreaSquareMeter = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          productProcessId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          purchaseZoneId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          referenceId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          rowSpace = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          timezoneId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        58 -> {
          yield = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfbffffff.toInt()
        }
        59 -> {
          zoneId = nullableIntAdapter.fromJson(reader)
          // Index 59 is the last entry and maps to bit 27 of mask1, so bits 28 to 31 of mask1 are
          // never cleared.
          mask1 = mask1 and 0xf7ffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName leaves the name unconsumed, so the name must be skipped before its
          // value; skipValue then discards the whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. A required key that was absent is only reported after this, when
    // the constructor arguments are built.
    reader.endObject()
    // Every optional property was present, so the primary constructor can be used directly.
    if (mask0 == 0x1000810 && mask1 == 0xf0000000.toInt()) {
      // After all 57 optional keys have been read, the only bits still set are those of the three
      // required properties and the unused top bits of mask1. For mask0 that is bits 4, 11 and 24,
      // so 0x10 + 0x800 + 0x1000000 = 0x1000810; for mask1 it is bits 28 to 31, which is
      // 0xf0000000. Any other pair of values means at least one optional key was absent, and the
      // defaults path below is taken. The required values are still checked here with
      // missingProperty.
      return PostFieldCropLocalDataResponse(
        addressMasterId = addressMasterId,
        areaSquareMeter = areaSquareMeter,
        createBy = createBy,
        createdDate = createdDate,
        deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
        farmerId = farmerId,
        farmerToCompanyId = farmerToCompanyId,
        fieldStatusId = fieldStatusId,
        fieldId = fieldId,
        geoJson = geoJson,
        growthStageId = growthStageId,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        latitude = latitude,
        longitude = longitude,
        name = name,
        productId = productId,
        productVarietyId = productVarietyId,
        startDate = startDate,
        subProductId = subProductId,
        updatedDate = updatedDate,
        irrigationIds = irrigationIds,
        soilIds = soilIds,
        imageKey = imageKey,
        fieldCropIdReference = fieldCropIdReference,
        isContract = isContract ?: throw Util.missingProperty("isContract", "is_contract", reader),
        activityGroupId = activityGroupId,
        addressDescription = addressDescription,
        ageDay = ageDay,
        carbonCredit = carbonCredit,
        closeCropNoti = closeCropNoti,
        closeDate = closeDate,
        companyId = companyId,
        coopBranchId = coopBranchId,
        coopId = coopId,
        coopProjectId = coopProjectId,
        cropPeriodEndDate = cropPeriodEndDate,
        cropPeriodId = cropPeriodId,
        cropPeriodStartDate = cropPeriodStartDate,
        deleteReasonId = deleteReasonId,
        description = description,
        endDate = endDate,
        farmerSaleCodeWithPurchaseZoneName = farmerSaleCodeWithPurchaseZoneName,
        farmerSaleId = farmerSaleId,
        fieldCropCode = fieldCropCode,
        googleAddress = googleAddress,
        irrigationTypeId = irrigationTypeId,
        isClose = isClose,
        isContractActive = isContractActive,
        isDup = isDup,
        isEvaluation = isEvaluation,
        landId = landId,
        plantSpace = plantSpace,
        potentialAreaSquareMeter = potentialAreaSquareMeter,
        productProcessId = productProcessId,
        purchaseZoneId = purchaseZoneId,
        referenceId = referenceId,
        rowSpace = rowSpace,
        timezoneId = timezoneId,
        yield = yield,
        zoneId = zoneId,
      )
    }
    // The parameter list must match the primary constructor's order exactly. Primitive types
    // (Boolean::class.java, Int::class.java) are used at deleted, id and is_contract, and boxed
    // types everywhere else. These are followed by two Int masks and the marker class that Kotlin
    // adds to its default-arguments constructor. If the data class's parameters change without a
    // matching change here, getDeclaredConstructor throws NoSuchMethodException.
    @Suppress("UNCHECKED_CAST")
    val constructorRef = this.constructorRef ?:
        PostFieldCropLocalDataResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Double::class.javaObjectType, String::class.java, String::class.java, Boolean::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, GeoJson::class.java, Int::class.javaObjectType,
        Int::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, String::class.java,
        List::class.java, List::class.java, String::class.java, Int::class.javaObjectType,
        Boolean::class.java, Int::class.javaObjectType, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
        // Stores the looked-up constructor so later calls skip the reflective lookup.
        this.constructorRef = it
      }
    // Arguments follow the same order as the lookup above, and the required properties are checked
    // before the call. mask0 and mask1 fill the two Int slots, and null fills the marker slot. The
    // constructor replaces each parameter whose bit is still set with its declared default.
    // Example: if the JSON holds only deleted, id and is_contract, both masks stay -1 and all 57
    // optional properties take their defaults.
    return constructorRef.newInstance(
        addressMasterId,
        areaSquareMeter,
        createBy,
        createdDate,
        deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
        farmerId,
        farmerToCompanyId,
        fieldStatusId,
        fieldId,
        geoJson,
        growthStageId,
        id ?: throw Util.missingProperty("id", "id", reader),
        latitude,
        longitude,
        name,
        productId,
        productVarietyId,
        startDate,
        subProductId,
        updatedDate,
        irrigationIds,
        soilIds,
        imageKey,
        fieldCropIdReference,
        isContract ?: throw Util.missingProperty("isContract", "is_contract", reader),
        activityGroupId,
        addressDescription,
        ageDay,
        carbonCredit,
        closeCropNoti,
        closeDate,
        companyId,
        coopBranchId,
        coopId,
        coopProjectId,
        cropPeriodEndDate,
        cropPeriodId,
        cropPeriodStartDate,
        deleteReasonId,
        description,
        endDate,
        farmerSaleCodeWithPurchaseZoneName,
        farmerSaleId,
        fieldCropCode,
        googleAddress,
        irrigationTypeId,
        isClose,
        isContractActive,
        isDup,
        isEvaluation,
        landId,
        plantSpace,
        potentialAreaSquareMeter,
        productProcessId,
        purchaseZoneId,
        referenceId,
        rowSpace,
        timezoneId,
        yield,
        zoneId,
        mask0,
        mask1,
        null,
    )
  }

  /**
   * Writes one object containing every property, whether or not its value is null.
   */
  public override fun toJson(writer: JsonWriter, value_: PostFieldCropLocalDataResponse?) {
    if (value_ == null) {
      // A null value is rejected instead of written, so callers that need null support must wrap
      // this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. Nullable properties are passed to their
    // adapters, which write JSON null; with Moshi's JsonWriter, a null name and value pair is
    // dropped unless the writer's serializeNulls is on.
    writer.beginObject()
    writer.name("address_master_id")
    nullableIntAdapter.toJson(writer, value_.addressMasterId)
    writer.name("area_square_meter")
    nullableDoubleAdapter.toJson(writer, value_.areaSquareMeter)
    writer.name("create_by")
    nullableStringAdapter.toJson(writer, value_.createBy)
    writer.name("created_date")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("deleted")
    // deleted is non-null, so the primitive adapter always writes true or false here.
    booleanAdapter.toJson(writer, value_.deleted)
    writer.name("farmer_id")
    nullableStringAdapter.toJson(writer, value_.farmerId)
    writer.name("farmer_to_company_id")
    nullableStringAdapter.toJson(writer, value_.farmerToCompanyId)
    writer.name("field_status_id")
    nullableIntAdapter.toJson(writer, value_.fieldStatusId)
    writer.name("field_id")
    nullableIntAdapter.toJson(writer, value_.fieldId)
    writer.name("geo_json")
    nullableGeoJsonAdapter.toJson(writer, value_.geoJson)
    writer.name("growth_stage_id")
    nullableIntAdapter.toJson(writer, value_.growthStageId)
    writer.name("id")
    // The primitive adapter writes id as a number; the property is non-null.
    intAdapter.toJson(writer, value_.id)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("product_variety_id")
    nullableIntAdapter.toJson(writer, value_.productVarietyId)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("sub_product_id")
    nullableIntAdapter.toJson(writer, value_.subProductId)
    writer.name("updated_date")
    nullableStringAdapter.toJson(writer, value_.updatedDate)
    writer.name("irrigation_ids")
    nullableListOfIntAdapter.toJson(writer, value_.irrigationIds)
    writer.name("soil_ids")
    nullableListOfIntAdapter.toJson(writer, value_.soilIds)
    writer.name("image_key")
    nullableStringAdapter.toJson(writer, value_.imageKey)
    writer.name("field_crop_id_reference")
    nullableIntAdapter.toJson(writer, value_.fieldCropIdReference)
    writer.name("is_contract")
    // Like deleted, is_contract always writes a boolean.
    booleanAdapter.toJson(writer, value_.isContract)
    writer.name("activity_group_id")
    nullableIntAdapter.toJson(writer, value_.activityGroupId)
    writer.name("address_description")
    nullableStringAdapter.toJson(writer, value_.addressDescription)
    writer.name("age_day")
    nullableIntAdapter.toJson(writer, value_.ageDay)
    writer.name("carbon_credit")
    nullableStringAdapter.toJson(writer, value_.carbonCredit)
    writer.name("close_crop_noti")
    nullableStringAdapter.toJson(writer, value_.closeCropNoti)
    writer.name("close_date")
    nullableStringAdapter.toJson(writer, value_.closeDate)
    writer.name("company_id")
    nullableIntAdapter.toJson(writer, value_.companyId)
    writer.name("coop_branch_id")
    nullableIntAdapter.toJson(writer, value_.coopBranchId)
    writer.name("coop_id")
    nullableIntAdapter.toJson(writer, value_.coopId)
    writer.name("coop_project_id")
    nullableIntAdapter.toJson(writer, value_.coopProjectId)
    writer.name("crop_period_end_date")
    nullableStringAdapter.toJson(writer, value_.cropPeriodEndDate)
    writer.name("crop_period_id")
    nullableIntAdapter.toJson(writer, value_.cropPeriodId)
    writer.name("crop_period_start_date")
    nullableStringAdapter.toJson(writer, value_.cropPeriodStartDate)
    writer.name("delete_reason_id")
    nullableIntAdapter.toJson(writer, value_.deleteReasonId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("farmer_sale_code_with_purchase_zone_name")
    nullableStringAdapter.toJson(writer, value_.farmerSaleCodeWithPurchaseZoneName)
    writer.name("farmer_sale_id")
    nullableIntAdapter.toJson(writer, value_.farmerSaleId)
    writer.name("field_crop_code")
    nullableStringAdapter.toJson(writer, value_.fieldCropCode)
    writer.name("google_address")
    nullableStringAdapter.toJson(writer, value_.googleAddress)
    writer.name("irrigation_type_id")
    nullableIntAdapter.toJson(writer, value_.irrigationTypeId)
    writer.name("is_close")
    // The four optional flags use the nullable adapter and may be written as null.
    nullableBooleanAdapter.toJson(writer, value_.isClose)
    writer.name("is_contract_active")
    nullableBooleanAdapter.toJson(writer, value_.isContractActive)
    writer.name("is_dup")
    nullableBooleanAdapter.toJson(writer, value_.isDup)
    writer.name("is_evaluation")
    nullableBooleanAdapter.toJson(writer, value_.isEvaluation)
    writer.name("land_id")
    nullableIntAdapter.toJson(writer, value_.landId)
    writer.name("plant_space")
    nullableIntAdapter.toJson(writer, value_.plantSpace)
    writer.name("potential_area_square_meter")
    nullableIntAdapter.toJson(writer, value_.potentialAreaSquareMeter)
    writer.name("product_process_id")
    nullableIntAdapter.toJson(writer, value_.productProcessId)
    writer.name("purchase_zone_id")
    nullableIntAdapter.toJson(writer, value_.purchaseZoneId)
    writer.name("reference_id")
    nullableStringAdapter.toJson(writer, value_.referenceId)
    writer.name("row_space")
    nullableIntAdapter.toJson(writer, value_.rowSpace)
    writer.name("timezone_id")
    nullableStringAdapter.toJson(writer, value_.timezoneId)
    writer.name("yield")
    nullableIntAdapter.toJson(writer, value_.yield)
    writer.name("zone_id")
    nullableIntAdapter.toJson(writer, value_.zoneId)
    // Closes the object opened by beginObject; every key above is written exactly once.
    writer.endObject()
  }
}

/*
 * Converts FieldDto to and from JSON by walking a Moshi JsonReader and JsonWriter directly.
 * fromJson reads the object's members in any order and matches each key by its position in a fixed
 * Options table. It decodes each value with a delegate adapter built once from the Moshi instance
 * and keeps it in a nullable local. The DTO is built only after the object closes, so a null value
 * fails at its key and a missing key fails at the end, while unknown keys are skipped. toJson
 * writes all eighteen keys in one fixed order using the same delegates.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The nested Shapefile, Weather and FieldCrop adapters come from whatever the passed Moshi
 * instance can supply.
 */
class FieldDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FieldDto>() {
  /**
   * The order here must match the when branches in fromJson, because selectName returns a key's
   * index in this list. For example "rai" gives 10 and "field_crop" gives 17, while an unlisted
   * key gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("area_square_meter", "district", "id", "lat", "lng", "name",
      "ngan", "picture", "polygon", "province", "rai", "shapefile", "sub_district", "update_by",
      "update_date", "user_id", "weather", "field_crop")

  /**
   * This one Int adapter serves areaSquareMeter, id, ngan and rai. The trailing name is only what
   * Moshi reports if it cannot find an adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "areaSquareMeter")

  /**
   * This adapter is shared by every String property, even though it is looked up under "district".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "district")

  /**
   * It is also reused for lng.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lat")

  /**
   * If the Moshi instance cannot supply an adapter for this nested type, constructing
   * FieldDtoJsonAdapter throws at this point instead of at first decode.
   */
  private val shapefileAdapter: JsonAdapter<Shapefile> = moshi.adapter(Shapefile::class.java,
      emptySet(), "shapefile")

  private val weatherAdapter: JsonAdapter<Weather> = moshi.adapter(Weather::class.java, emptySet(),
      "weather")

  private val fieldCropAdapter: JsonAdapter<FieldCrop> = moshi.adapter(FieldCrop::class.java,
      emptySet(), "fieldCrop")

  override fun toString(): String = "GeneratedJsonAdapter(FieldDto)"

  /**
   * The reader must be positioned at the start of a JSON object, since beginObject throws on any
   * other token.
   */
  override fun fromJson(reader: JsonReader): FieldDto {
    // A null local means the key has not been seen yet. If a key appears twice, the later value
    // overwrites the earlier one.
    var areaSquareMeter0: Int? = null
    var district: String? = null
    var id: Int? = null
    var lat: Double? = null
    var lng: Double? = null
    var name: String? = null
    var ngan: Int? = null
    var picture: String? = null
    var polygon: String? = null
    var province: String? = null
    var rai: Int? = null
    var shapefile: Shapefile? = null
    var subDistrict: String? = null
    var updateBy: String? = null
    var updateDate: String? = null
    var userId: String? = null
    var weather: Weather? = null
    var fieldCrop: FieldCrop? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once and reported with both the Kotlin property
        // name and the JSON key, so it is not treated as an absent key.
        0 -> areaSquareMeter0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaSquareMeter", "area_square_meter", reader)
        1 -> district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
            "district", reader)
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
            reader)
        4 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        6 -> ngan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ngan", "ngan", reader)
        7 -> picture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture",
            "picture", reader)
        8 -> polygon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("polygon",
            "polygon", reader)
        9 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        10 -> rai = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rai", "rai", reader)
        11 -> shapefile = shapefileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shapefile",
            "shapefile", reader)
        12 -> subDistrict = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subDistrict",
            "sub_district", reader)
        13 -> updateBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateBy",
            "update_by", reader)
        14 -> updateDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateDate",
            "update_date", reader)
        15 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        16 -> weather = weatherAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weather",
            "weather", reader)
        17 -> fieldCrop = fieldCropAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldCrop",
            "field_crop", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array, so the loop resumes at the next key
          // rather than inside the skipped value.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the caller's reader ends up just past this object.
    reader.endObject()
    // Any key that never appeared is still null here and throws missingProperty. Because the
    // checks run in constructor order, the error names the first absent property; a payload
    // lacking both weather and id reports id.
    return FieldDto(
        areaSquareMeter = areaSquareMeter0 ?: throw Util.missingProperty("areaSquareMeter",
            "area_square_meter", reader),
        district = district ?: throw Util.missingProperty("district", "district", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        ngan = ngan ?: throw Util.missingProperty("ngan", "ngan", reader),
        picture = picture ?: throw Util.missingProperty("picture", "picture", reader),
        polygon = polygon ?: throw Util.missingProperty("polygon", "polygon", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        rai = rai ?: throw Util.missingProperty("rai", "rai", reader),
        shapefile = shapefile ?: throw Util.missingProperty("shapefile", "shapefile", reader),
        subDistrict = subDistrict ?: throw Util.missingProperty("subDistrict", "sub_district",
            reader),
        updateBy = updateBy ?: throw Util.missingProperty("updateBy", "update_by", reader),
        updateDate = updateDate ?: throw Util.missingProperty("updateDate", "update_date", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        weather = weather ?: throw Util.missingProperty("weather", "weather", reader),
        fieldCrop = fieldCrop ?: throw Util.missingProperty("fieldCrop", "field_crop", reader)
    )
  }

  /**
   * Only non-null values are accepted; a nullable slot needs the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FieldDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, so output always has exactly these eighteen keys.
    // Unknown keys skipped during fromJson are not carried through a read-then-write round trip.
    writer.beginObject()
    writer.name("area_square_meter")
    intAdapter.toJson(writer, value_.areaSquareMeter)
    writer.name("district")
    stringAdapter.toJson(writer, value_.district)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("ngan")
    intAdapter.toJson(writer, value_.ngan)
    writer.name("picture")
    stringAdapter.toJson(writer, value_.picture)
    writer.name("polygon")
    stringAdapter.toJson(writer, value_.polygon)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("rai")
    intAdapter.toJson(writer, value_.rai)
    writer.name("shapefile")
    shapefileAdapter.toJson(writer, value_.shapefile)
    writer.name("sub_district")
    stringAdapter.toJson(writer, value_.subDistrict)
    writer.name("update_by")
    stringAdapter.toJson(writer, value_.updateBy)
    writer.name("update_date")
    stringAdapter.toJson(writer, value_.updateDate)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("weather")
    weatherAdapter.toJson(writer, value_.weather)
    writer.name("field_crop")
    fieldCropAdapter.toJson(writer, value_.fieldCrop)
    writer.endObject()
  }
}

/*
 * Converts PostFieldRequest to and from JSON with Moshi. Reading matches each key against a fixed
 * option list and decodes its value with one of six shared delegate adapters. For every defaulted
 * property it sees, it clears a bit in a mask, and that mask decides between the plain constructor
 * and Kotlin's defaults-aware constructor. Writing emits all fifteen keys in declaration order.
 * The only state kept between calls is the cached constructor.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.garderia.fielddomain.model.field.ShapeFile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostFieldRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostFieldRequest>() {
  @Volatile
  private var constructorRef: Constructor<PostFieldRequest>? = null

  /**
   * selectName returns a key's index in this list, or -1 if the key is not in it, so this order
   * must match the when branches in fromJson (0 is id, 7 is name, 14 is field_status_id).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "area_square_meter",
      "geo_json", "irrigation_ids", "latitude", "longitude", "country_id", "name", "product_id",
      "product_variety_id", "soil_ids", "sub_product_id", "image_key", "farmer_id",
      "field_status_id")

  /**
   * One Int? adapter is shared by all seven Int? properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableShapeFileAdapter: JsonAdapter<ShapeFile?> = moshi.adapter(ShapeFile::class.java,
      emptySet(), "geoJson")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "irrigationIds")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * The type is non-null String, but the delegate still yields null on a JSON null, which fromJson
   * turns into an error for name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageKey")

  public override fun fromJson(reader: JsonReader): PostFieldRequest {
    var id: Int? = null
    var areaSquareMeter: Int? = null
    var geoJson: ShapeFile? = null
    var irrigationIds: List<Int>? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var countryId: Int? = null
    var name: String? = null
    var productId: Int? = null
    var productVarietyId: Int? = null
    var soilIds: List<Int>? = null
    var subProductId: Int? = null
    var imageKey: String? = null
    var farmerId: String? = null
    var fieldStatusId: Int? = null
    // Starts with all 32 bits set, and each defaulted property found clears bit i for option i.
    // name, option 7, has no default and never clears a bit, and bits 15 to 31 are never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0; the later branches clear bits 1 to 6 and 8 to 14 in the same
          // way, one bit per property position.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          areaSquareMeter = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          geoJson = nullableShapeFileAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          irrigationIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          countryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // A name that is present but null fails at once with unexpectedNull, while a missing name
        // is caught after the loop with missingProperty; neither case changes mask0.
        7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        8 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          productVarietyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          soilIds = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          subProductId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          imageKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          farmerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          fieldStatusId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8080 is the mask with bits 0 to 6 and 8 to 14 all cleared, so every defaulted key was
    // present and the plain constructor can take the read values as they are. For example, a body
    // holding all fifteen keys ends up here.
    if (mask0 == 0xffff8080.toInt()) {
      return PostFieldRequest(
          id = id,
          areaSquareMeter = areaSquareMeter,
          geoJson = geoJson,
          irrigationIds = irrigationIds,
          latitude = latitude,
          longitude = longitude,
          countryId = countryId,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          productId = productId,
          productVarietyId = productVarietyId,
          soilIds = soilIds,
          subProductId = subProductId,
          imageKey = imageKey,
          farmerId = farmerId,
          fieldStatusId = fieldStatusId
      )
    } else {
      // Otherwise the code uses Kotlin's synthetic constructor, which takes the fifteen property
      // types, then an int mask whose set bits mark parameters to fill from their defaults, then a
      // DefaultConstructorMarker. It is looked up only while constructorRef is still null.
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<PostFieldRequest> = this.constructorRef ?:
          PostFieldRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, ShapeFile::class.java, List::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              List::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For a body with only id and name, mask0 is 0xfffffffe. Bit 0 is clear, so id is taken as
      // read, while bits 1 to 6 and 8 to 14 are set, so those parameters get their null defaults
      // instead of the nulls passed here.
      return localConstructor.newInstance(
          id,
          areaSquareMeter,
          geoJson,
          irrigationIds,
          latitude,
          longitude,
          countryId,
          name ?: throw Util.missingProperty("name", "name", reader),
          productId,
          productVarietyId,
          soilIds,
          subProductId,
          imageKey,
          farmerId,
          fieldStatusId,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Null properties go through the delegates as JSON null, so whether their keys appear depends on
   * the writer's serializeNulls setting. A null request itself is rejected rather than written as
   * null.
   */
  public override fun toJson(writer: JsonWriter, value_: PostFieldRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("area_square_meter")
    nullableIntAdapter.toJson(writer, value_.areaSquareMeter)
    writer.name("geo_json")
    nullableShapeFileAdapter.toJson(writer, value_.geoJson)
    writer.name("irrigation_ids")
    nullableListOfIntAdapter.toJson(writer, value_.irrigationIds)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("country_id")
    nullableIntAdapter.toJson(writer, value_.countryId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("product_variety_id")
    nullableIntAdapter.toJson(writer, value_.productVarietyId)
    writer.name("soil_ids")
    nullableListOfIntAdapter.toJson(writer, value_.soilIds)
    writer.name("sub_product_id")
    nullableIntAdapter.toJson(writer, value_.subProductId)
    writer.name("image_key")
    nullableStringAdapter.toJson(writer, value_.imageKey)
    writer.name("farmer_id")
    nullableStringAdapter.toJson(writer, value_.farmerId)
    writer.name("field_status_id")
    nullableIntAdapter.toJson(writer, value_.fieldStatusId)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of GeneratedJsonAdapter(PostFieldRequest): 21 plus 16
   * plus 1 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PostFieldRequest").append(')') }
}

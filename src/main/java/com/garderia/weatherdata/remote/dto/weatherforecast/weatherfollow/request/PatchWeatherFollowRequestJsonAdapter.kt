/*
 * Reads and writes PatchWeatherFollowRequest as a JSON object with five optional keys. While
 * reading, a bitmask records which keys appeared. If all five appear, the constructor is called
 * directly. Otherwise a reflective constructor takes the mask, so absent properties get their
 * declared defaults. That constructor is looked up once and then cached. Writing names all five
 * keys in declaration order.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PatchWeatherFollowRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PatchWeatherFollowRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "farmer_id",
      "latitude", "longitude")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  @Volatile
  private var constructorRef: Constructor<PatchWeatherFollowRequest>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PatchWeatherFollowRequest").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PatchWeatherFollowRequest {
    var id: Int? = null
    var name: String? = null
    var farmerId: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // Starts with every bit set. Bit i (0 to 4) is cleared when key i is read, so a bit that is
    // still set marks an absent property. Example: with only "name" and "latitude" present, bits 1
    // and 3 are cleared and the mask is 0xfffffff5.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and still clears the bit, so an explicit null counts as
          // present and does not fall back to the default.
          id = nullableIntAdapter.fromJson(reader)
          // $mask is inverted so the mask shows which properties are absent
          mask = mask and 0xfffffffe.toInt()
          }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
          }
        2 -> {
          farmerId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
          }
        3 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
          }
        4 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has all five low bits cleared, meaning every key appeared, so no defaults are
    // needed.
    return if (mask == 0xffffffe0.toInt()) {
      // All parameters default value are present: invoke the constructor directly
      PatchWeatherFollowRequest(
          id = id,
          name = name,
          farmerId = farmerId,
          latitude = latitude,
          longitude = longitude
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PatchWeatherFollowRequest> = this.constructorRef ?:
          PatchWeatherFollowRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter order of the lookup: the five values, then the mask
      // that selects which ones are replaced by defaults, then null for the marker parameter.
      localConstructor.newInstance(
          id, 
          name, 
          farmerId, 
          latitude, 
          longitude, 
          mask, 
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PatchWeatherFollowRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("farmer_id")
    nullableStringAdapter.toJson(writer, value_.farmerId)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}

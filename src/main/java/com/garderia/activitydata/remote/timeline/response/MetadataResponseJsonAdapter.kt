/*
 * Converts MetadataResponse to and from JSON objects keyed by snake_case names. Reading matches
 * each key to a position in options and decodes its value with one of two shared nullable
 * adapters. It also clears that key's bit in a mask, and it skips unknown keys. If all five keys
 * appeared, the primary constructor is called directly. Otherwise the defaults constructor is
 * found once by reflection, cached, and passed the mask. Writing emits all five names in a fixed
 * order.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [MetadataResponse] in the form produced by moshi-codegen.
 */
class MetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataResponse>() {
  /**
   * selectName returns the index into this list, so this order must match the when branches in
   * fromJson. It returns -1 for an unrecognised name.
   */
  private val options = JsonReader.Options.of(
    "address_description",
    "created_date",
    "latitude",
    "longitude",
    "updated_date",
  )

  /**
   * All three String properties share this adapter.
   */
  private val nullableStringAdapter = moshi.adapter<String?>(
    String::class.java,
    emptySet(),
    "addressDescription",
  )

  private val nullableDoubleAdapter = moshi.adapter<Double?>(
    Double::class.javaObjectType,
    emptySet(),
    "latitude",
  )

  @Volatile
  private var constructorRef: Constructor<MetadataResponse>? = null

  override fun fromJson(reader: JsonReader): MetadataResponse {
    var addressDescription: String? = null
    var createdDate: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var updatedDate: String? = null
    // Bits left set mark properties missing from the JSON, which then take their default values.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          addressDescription = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x01.inv()
        }

        1 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x02.inv()
        }

        2 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x04.inv()
        }

        3 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x08.inv()
        }

        4 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }

        -1 -> {
          // The unknown name and its value are both consumed so the loop stays in step, and the
          // mask is left untouched.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xFFFFFFE0 is -1 with the low five bits cleared, meaning every key was present. For example,
    // missing only latitude leaves 0xFFFFFFE4, which falls through to the reflective path.
    if (mask == 0xFFFFFFE0.toInt()) {
      return MetadataResponse(
        addressDescription = addressDescription,
        createdDate = createdDate,
        latitude = latitude,
        longitude = longitude,
        updatedDate = updatedDate,
      )
    }

    // This parameter list mirrors the defaults constructor that Kotlin emits: the five properties,
    // an Int mask and the marker. Because every default here is null, an absent key and an
    // explicit JSON null end up with the same value.
    val constructor = constructorRef ?: MetadataResponse::class.java.getDeclaredConstructor(
      String::class.java,
      String::class.java,
      Double::class.javaObjectType,
      Double::class.javaObjectType,
      String::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also {
      constructorRef = it
    }

    // The trailing null fills the marker slot. Set bits in the mask tell the constructor which
    // positions take their defaults.
    return constructor.newInstance(
      addressDescription,
      createdDate,
      latitude,
      longitude,
      updatedDate,
      mask,
      null,
    )
  }

  /**
   * A null instance is rejected rather than written as JSON null. Callers that need null output
   * wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MetadataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_description")
    nullableStringAdapter.toJson(writer, value_.addressDescription)
    writer.name("created_date")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("updated_date")
    nullableStringAdapter.toJson(writer, value_.updatedDate)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MetadataResponse)"
}

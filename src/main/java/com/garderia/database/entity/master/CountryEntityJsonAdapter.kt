/*
 * Converts CountryEntity to and from JSON objects with Moshi. fromJson reads the thirteen known
 * keys in any order, skips unknown ones, and clears one mask bit for each key it sees. It then
 * calls the constructor directly if every key was present. Otherwise it calls a cached reflective
 * constructor, so absent properties take CountryEntity's defaults: null, or false for deleted.
 * Adapters are shared by type, so one handles both Int fields and one handles all seven String
 * fields. toJson writes all thirteen keys in a fixed order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class CountryEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryEntity>() {
  /**
   * Each name's index here is what selectName returns, and it must match the numbered branches in
   * fromJson. Reordering one without the other sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "country", "country_code",
      "country_full_name", "country_flag", "latitude", "longitude", "is_enable", "timezone",
      "create_by", "created_date", "updated_date", "deleted")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * is_enable accepts a JSON null. deleted goes through the non-null booleanAdapter, so a JSON
   * null for it raises an error.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  /**
   * This is filled on the first object with a missing key and reused after that. Concurrent first
   * calls may each look it up, and they store equivalent results.
   */
  @Volatile
  private var constructorRef: Constructor<CountryEntity>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CountryEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): CountryEntity {
    var id: Int? = null
    var country: String? = null
    var countryCode: Int? = null
    var countryFullName: String? = null
    var countryFlag: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var isEnable: Boolean? = null
    var timezone: String? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    var deleted: Boolean? = false
    reader.beginObject()
    // Bit values run 1, 2, 4 and so on up to 4096, in key order. A bit still set after the loop
    // marks a missing key. A repeated key overwrites the earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          countryCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          countryFullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          countryFlag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          isEnable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          timezone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          mask0 = mask0 and (4096.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffe000 means all 13 low bits are cleared. For {"country":"X","deleted":true}, only bits
    // 2 and 4096 clear, giving 0xffffeffd. The defaults branch then runs and the other eleven
    // properties get their defaults.
    if (mask0 == 0xffffe000.toInt()) {
      // The cast of deleted below cannot fail here: its bit being cleared means booleanAdapter
      // returned a non-null value.
      return CountryEntity(
        id = id,
        country = country,
        countryCode = countryCode,
        countryFullName = countryFullName,
        countryFlag = countryFlag,
        latitude = latitude,
        longitude = longitude,
        isEnable = isEnable,
        timezone = timezone,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted as Boolean
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The types list CountryEntity's thirteen parameters in order, then the Int mask and the
        // marker that Kotlin's default-argument constructor takes. deleted is the primitive
        // boolean because its property is non-null.
        localConstructor = CountryEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask0 is passed so that each parameter whose bit is still set takes its declared default,
      // and null is passed for the marker argument.
      return localConstructor.newInstance(id, country, countryCode, countryFullName, countryFlag, latitude, longitude, isEnable, timezone, createBy, createdDate, updatedDate, deleted, mask0, null)
    }
  }

  /**
   * A null entity throws, and callers wanting null output wrap the adapter with nullSafe(). Null
   * property values go through their nullable adapters, and whether they appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CountryEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("country_code")
    nullableIntAdapter.toJson(writer, value_.countryCode)
    writer.name("country_full_name")
    nullableStringAdapter.toJson(writer, value_.countryFullName)
    writer.name("country_flag")
    nullableStringAdapter.toJson(writer, value_.countryFlag)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("is_enable")
    nullableBooleanAdapter.toJson(writer, value_.isEnable)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("create_by")
    nullableStringAdapter.toJson(writer, value_.createBy)
    writer.name("created_date")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("updated_date")
    nullableStringAdapter.toJson(writer, value_.updatedDate)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value_.deleted)
    writer.endObject()
  }
}

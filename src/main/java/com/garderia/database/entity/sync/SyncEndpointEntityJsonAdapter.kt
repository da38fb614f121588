/*
 * Converts SyncEndpointEntity to and from JSON objects whose keys are the property names
 * themselves. fromJson reads each known key through one of two adapters: one for the nullable Int
 * id, and one shared by all four String properties. Each key read clears that property's bit in
 * mask0. If all five keys appeared, the plain constructor is called; otherwise a cached reflective
 * default-argument constructor receives the mask so absent properties take their defaults. No key
 * is required, so an empty object yields an entity with every field null.
 */
package com.garderia.database.entity.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyncEndpointEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncEndpointEntity>() {
  /**
   * Indices 0 to 4 here line up with the when branches and with mask bits 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "httpMethod", "path",
      "response", "updateDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "httpMethod")

  @Volatile
  private var constructorRef: Constructor<SyncEndpointEntity>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SyncEndpointEntity").append(')') }

  public override fun fromJson(reader: JsonReader): SyncEndpointEntity {
    var id: Int? = null
    var httpMethod: String? = null
    var path: String? = null
    var response: String? = null
    var updateDate: String? = null
    // Each recognised key clears its own bit whether or not its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          httpMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          response = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          updateDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared, so every property came from the JSON.
    if (mask0 == 0xffffffe0.toInt()) {
      return SyncEndpointEntity(
        id = id,
        httpMethod = httpMethod,
        path = path,
        response = response,
        updateDate = updateDate
      )
    } else {
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructorRef = this.constructorRef ?:
          SyncEndpointEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: with only id and path present, bits 0 and 2 are cleared, giving 0xfffffffa.
      // httpMethod, response and updateDate then fall back to their defaults.
      return localConstructorRef.newInstance(
        id,
        httpMethod,
        path,
        response,
        updateDate,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SyncEndpointEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all five keys in declaration order, passing each value, null included, to its
    // nullable adapter.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("httpMethod")
    nullableStringAdapter.toJson(writer, value_.httpMethod)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("response")
    nullableStringAdapter.toJson(writer, value_.response)
    writer.name("updateDate")
    nullableStringAdapter.toJson(writer, value_.updateDate)
    writer.endObject()
  }
}

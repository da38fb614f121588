/*
 * Converts LocalDataEntity to and from JSON with the keys id, table_name and updated_date.
 * fromJson reads the known keys, skips any others, and records the keys it saw in a bitmask. With
 * all three keys present it calls the constructor directly. Otherwise it passes the mask to
 * Kotlin's default-arguments constructor, which it finds once by reflection and caches, so absent
 * keys become null. toJson writes all three keys in a fixed order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LocalDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "table_name",
      "updated_date")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by both table_name and updated_date.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tableName")

  @Volatile
  private var constructorRef: Constructor<LocalDataEntity>? = null

  /**
   * 37 is the length of "GeneratedJsonAdapter(LocalDataEntity)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LocalDataEntity").append(')') }

  override fun fromJson(reader: JsonReader): LocalDataEntity {
    var result0: Int? = null
    var result1: String? = null
    var result2: String? = null
    // Bits 0, 1 and 2 stand for id, table_name and updated_date; each bit is cleared when its key
    // is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          result0 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // table_name
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // updated_date
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits are cleared. Example: {"table_name":"x"} clears only bit 1,
    // leaving 0xfffffffd.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      return LocalDataEntity(
        result0,
        result1,
        result2
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LocalDataEntity> = this.constructorRef ?:
          LocalDataEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The cached constructor takes Int, String, String, then the int mask and
        // DefaultConstructorMarker.
        this.constructorRef = it
      }
      // With 0xfffffffd, bits 0 and 2 are set, so id and updateDate take their null defaults and
      // tableName is "x". The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LocalDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties become JSON null, and the writer's serializeNulls setting decides whether
    // those keys are kept.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("table_name")
    nullableStringAdapter.toJson(writer, value_.tableName)
    writer.name("updated_date")
    nullableStringAdapter.toJson(writer, value_.updateDate)
    writer.endObject()
  }
}

/*
 * Converts IrrigationEntity to and from JSON objects with eight snake_case keys, using shared
 * adapters for nullable Int, nullable String and Boolean values. fromJson reads the keys in any
 * order into local variables and records in a bitmask which keys were present. When all eight keys
 * were present it calls the constructor directly. Otherwise it calls Kotlin's default-arguments
 * constructor, which it finds by reflection and caches. toJson always writes all eight keys in one
 * fixed order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IrrigationEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IrrigationEntity>() {
  /**
   * selectName returns an index into this list, so the when branches 0..7 and the mask bits in
   * fromJson must follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "image",
      "create_by", "created_date", "updated_date", "deleted")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one String adapter reads and writes all six string keys, even though the label passed to
   * it is "name".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  @Volatile
  private var constructorRef: Constructor<IrrigationEntity>? = null

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(IrrigationEntity)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IrrigationEntity").append(')') }

  override fun fromJson(reader: JsonReader): IrrigationEntity {
    var result0: Int? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    // deleted starts as false so the direct-constructor cast never meets a null, but a missing
    // deleted key still leaves its mask bit set.
    var result7: Boolean? = false
    // -1 has every bit set; reading key n clears bit n (id is bit 0, deleted is bit 7), so a bit
    // that is still set marks a key that never appeared. A repeated key overwrites the earlier
    // value and its bit stays cleared.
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
          // name
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // type
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // image
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // create_by
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // created_date
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // updated_date
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // A JSON null for deleted throws instead of being stored, because the constructor takes a
        // primitive boolean.
        7 -> {
          // deleted
          result7 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext/selectName would
          // read the stray value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits are cleared, so every key was read. Example: JSON
    // holding only id and name leaves 0xfffffffc, which fails this test and takes the reflective
    // path.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      return IrrigationEntity(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        result7 as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IrrigationEntity> = this.constructorRef ?:
          IrrigationEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup signature is the eight property types, then an int mask, then
        // DefaultConstructorMarker. This matches Kotlin's default-arguments constructor, and later
        // calls reuse the cached result.
        this.constructorRef = it
      }
      // For each parameter whose mask bit is set, the default-arguments constructor uses the
      // declared default instead of the passed value. With 0xfffffffc, type through deleted take
      // their defaults. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IrrigationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go through the nullable adapters as JSON null, and the writer's
    // serializeNulls setting decides whether those keys are kept.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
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

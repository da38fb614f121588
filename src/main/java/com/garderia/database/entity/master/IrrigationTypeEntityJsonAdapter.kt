/*
 * Converts IrrigationTypeEntity to and from JSON objects with six keys. fromJson gathers values
 * into local variables by key index while a bitmask tracks which keys appeared. If all six keys
 * appeared it calls the constructor directly. Otherwise it calls Kotlin's default-arguments
 * constructor, which it finds once by reflection and caches, so absent keys take the class
 * defaults: null, or false for deleted. toJson writes all six keys in a fixed order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IrrigationTypeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IrrigationTypeEntity>() {
  /**
   * The when indexes 0..5 and mask bits 0..5 in fromJson both follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "create_by",
      "created_date", "updated_date", "deleted")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  @Volatile
  private var constructorRef: Constructor<IrrigationTypeEntity>? = null

  /**
   * 42 is the length of "GeneratedJsonAdapter(IrrigationTypeEntity)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("IrrigationTypeEntity").append(')') }

  override fun fromJson(reader: JsonReader): IrrigationTypeEntity {
    var result0: Int? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    // Starting at false keeps the direct-constructor cast from meeting null, but presence is
    // decided only by the mask.
    var result5: Boolean? = false
    // Bit n is cleared when key n is read, even if its value is null, and any bit still set marks
    // a key that should take its default.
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
          // create_by
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // created_date
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // updated_date
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // An explicit JSON null for deleted throws, whereas a missing deleted key falls back to
        // the default false.
        5 -> {
          // deleted
          result5 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the low six bits cleared, so all keys were present. Example:
    // {"id":3,"deleted":true} clears bits 0 and 5 only, giving 0xffffffde, so the else branch
    // runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      return IrrigationTypeEntity(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5 as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IrrigationTypeEntity> = this.constructorRef ?:
          IrrigationTypeEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The cached constructor takes the six property types plus the int mask and
        // DefaultConstructorMarker of Kotlin's default-arguments constructor.
        this.constructorRef = it
      }
      // With 0xffffffde, bits 1-4 are set, so name, createBy, createdDate and updatedDate become
      // null from their defaults, while id 3 and deleted true come from the JSON.
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IrrigationTypeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are written as JSON null through the nullable adapters, and the writer's
    // serializeNulls setting decides whether those keys remain.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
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

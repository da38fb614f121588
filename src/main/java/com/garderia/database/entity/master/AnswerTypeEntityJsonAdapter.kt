/*
 * Converts AnswerTypeEntity to and from JSON objects with Moshi. fromJson reads the six known keys
 * in any order and records in a bit mask which ones appeared. When every key was present it calls
 * the constructor directly. Otherwise it uses a cached reflective constructor so that absent
 * fields take their declared defaults. toJson writes all six keys in a fixed order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class AnswerTypeEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnswerTypeEntity>() {
  /**
   * Each name's position here is the index that selectName returns, so the list must stay in step
   * with the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "create_by",
      "created_date", "updated_date", "deleted")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  /**
   * This is looked up on the first object with a missing key and reused after that. Concurrent
   * first calls may each do the lookup and store equivalent results.
   */
  @Volatile
  private var constructorRef: Constructor<AnswerTypeEntity>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AnswerTypeEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): AnswerTypeEntity {
    var id: Int? = null
    var name: String? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    var deleted: Boolean? = false
    reader.beginObject()
    // The mask starts with all bits set, and each known key clears its own bit (id 1, name 2, up
    // to deleted 32). A bit still set after the loop marks an absent key. A key seen twice keeps
    // its last value.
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
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          mask0 = mask0 and (32.inv())
        }
      }
    }
    reader.endObject()
    // This holds only when all six low bits are cleared. For example, JSON with only id and name
    // gives 0xfffffffc and takes the else branch.
    if (mask0 == 0xffffffc0.toInt()) {
      return AnswerTypeEntity(
        id = id,
        name = name,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted as Boolean
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter types are the entity's own, followed by the Int mask and the marker that
        // Kotlin's default-argument constructor takes.
        localConstructor = AnswerTypeEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(id, name, createBy, createdDate, updatedDate, deleted,
          mask0, null)
    }
  }

  /**
   * Every key is written even when its value is null. Whether a null actually appears depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AnswerTypeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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

/*
 * Reads and writes SoilEntity as a JSON object with seven keys. fromJson records which keys were
 * present in the mask0 bit field. When all seven appeared it calls the primary constructor;
 * otherwise it reflectively calls the default-argument constructor, so missing keys take the
 * defaults declared in SoilEntity. That constructor is looked up once and cached in
 * constructorRef, and toJson writes all seven keys in options order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SoilEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SoilEntity>() {
  /**
   * Indices 0 to 6 here match the when branches and the mask bits 1, 2, 4 up to 64 in fromJson, so
   * all three must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image", "create_by",
      "created_date", "updated_date", "deleted")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Non-null adapter for deleted; it yields null for a JSON null, which fromJson reports as an
   * error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  @Volatile
  private var constructorRef: Constructor<SoilEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SoilEntity)"

  override fun fromJson(reader: JsonReader): SoilEntity {
    var id: Int? = null
    var name: String? = null
    var image: String? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    // Placeholder only; if "deleted" is absent, bit 64 stays set and the constructor uses
    // SoilEntity's default instead.
    var deleted: Boolean? = false
    // A complete object clears bits 0 to 6, leaving 0xffffff80; an empty object {} leaves -1, so
    // every property takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          // An explicit null for deleted throws a JsonDataException naming the property and key
          // rather than using false.
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown keys are not consumed by selectName, so the name and then its value are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SoilEntity(
        id = id,
        name = name,
        image = image,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted as Boolean
      )
    } else {
      // For example, JSON with only "name" leaves mask0 = -3 (0xFFFFFFFD), so id, image and the
      // other strings default to null and deleted to false.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SoilEntity> = this.constructorRef ?:
          SoilEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The seven values come first, then the mask that selects which defaults apply, then null
      // for the marker parameter.
      return localConstructor.newInstance(
          id,
          name,
          image,
          createBy,
          createdDate,
          updatedDate,
          deleted,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SoilEntity?) {
    // Null input is rejected; wrap the adapter with nullSafe() to accept it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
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

/*
 * Converts JSON objects with snake_case keys to ProductVarietyEntity and back using Moshi's
 * streaming reader and writer. fromJson matches each key to an index in the options table and
 * stores the value in a local. It also clears one bit of mask0 for each key it sees. Afterwards
 * the mask picks between a direct constructor call, when all 14 keys were present, and a
 * reflective call to the Kotlin default-argument constructor, which fills in defaults for missing
 * keys. The three delegate adapters are shared by every field of matching type, and the reflected
 * constructor is kept in constructorRef after its first lookup.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductVarietyEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductVarietyEntity>() {
  /**
   * The key order here sets the indices that selectName returns and that the when branches in
   * fromJson match, so inserting or reordering a key means renumbering those branches and their
   * mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "product_variety_group_id",
      "name", "coop_id", "harvest_duration", "product_behavior_id", "is_active", "dssat_code",
      "image", "plus_time_end_crop", "create_by", "created_date", "updated_date", "deleted")

  /**
   * One Int? adapter serves all six integer fields; a JSON null simply yields a null property
   * rather than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Non-null Boolean adapter shared by is_active and deleted; it returns null for a JSON null,
   * which fromJson turns into an unexpectedNull exception.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  @Volatile
  private var constructorRef: Constructor<ProductVarietyEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductVarietyEntity)"

  override fun fromJson(reader: JsonReader): ProductVarietyEntity {
    var id: Int? = null
    var productVarietyGroupId: Int? = null
    var name: String? = null
    var coopId: Int? = null
    var harvestDuration: Int? = null
    var productBehaviorId: Int? = null
    // Only a placeholder: when is_active is absent its bit (64) stays set, and the constructor
    // substitutes its own default in place of this false.
    var isActive: Boolean? = false
    var dssatCode: String? = null
    var image: String? = null
    var plusTimeEndCrop: Int? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    var deleted: Boolean? = false
    // Starts with every bit set; bit n is cleared once the key at options index n is read, so a
    // body with only "id" and "name" ends with mask0 = -1 and ~1 and ~4 = 0xFFFFFFFA. A repeated
    // key keeps its last value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          productVarietyGroupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          coopId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          harvestDuration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          productBehaviorId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          // An explicit JSON null for is_active throws a JsonDataException naming both the
          // property and the JSON key, rather than falling back to a default.
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "is_active", reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          dssatCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          plusTimeEndCrop = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          mask0 = mask0 and 8192.inv()
        }
        -1 -> {
          // selectName returns -1 for an unknown key without consuming it, so both the name and
          // its value must be skipped to keep the reader positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has exactly the low 14 bits cleared, meaning every key appeared at least once;
    // isActive and deleted were then assigned non-null values by their branches, so the casts
    // below succeed.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductVarietyEntity(
        id = id,
        productVarietyGroupId = productVarietyGroupId,
        name = name,
        coopId = coopId,
        harvestDuration = harvestDuration,
        productBehaviorId = productBehaviorId,
        isActive = isActive as Boolean,
        dssatCode = dssatCode,
        image = image,
        plusTimeEndCrop = plusTimeEndCrop,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted as Boolean
      )
    } else {
      // Reached when any key was missing, e.g. with the 0xFFFFFFFA mask above; the constructor
      // then uses its defaults for every parameter whose bit is still set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductVarietyEntity> =
      this.constructorRef ?: ProductVarietyEntity::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0 telling the constructor which
      // values to replace with defaults, then null for the marker parameter that only gives this
      // constructor its distinct signature.
      return localConstructor.newInstance(
          id,
          productVarietyGroupId,
          name,
          coopId,
          harvestDuration,
          productBehaviorId,
          isActive,
          dssatCode,
          image,
          plusTimeEndCrop,
          createBy,
          createdDate,
          updatedDate,
          deleted,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductVarietyEntity?) {
    // A null input is rejected outright; callers that need null support wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in the same key order as options; whether null-valued fields
    // appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("product_variety_group_id")
    nullableIntAdapter.toJson(writer, value_.productVarietyGroupId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("coop_id")
    nullableIntAdapter.toJson(writer, value_.coopId)
    writer.name("harvest_duration")
    nullableIntAdapter.toJson(writer, value_.harvestDuration)
    writer.name("product_behavior_id")
    nullableIntAdapter.toJson(writer, value_.productBehaviorId)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("dssat_code")
    nullableStringAdapter.toJson(writer, value_.dssatCode)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("plus_time_end_crop")
    nullableIntAdapter.toJson(writer, value_.plusTimeEndCrop)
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

/*
 * Reads and writes a ProductEntity as a JSON object with snake_case keys, using Moshi adapters for
 * the nullable Int, nullable String and Boolean properties. fromJson matches each key against a
 * fixed name table, keeps the value in a local and clears that property's bit in a mask. After the
 * object ends, the mask decides whether to call the constructor directly or through a reflective
 * constructor that applies defaults for absent keys. That constructor is looked up once and cached
 * in a volatile field. toJson writes all thirteen keys in table order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ProductEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductEntity>() {
  /**
   * Each name's index is its case number in fromJson's when, so the two must be reordered
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image",
      "dssat_enable", "smart_guideline", "decision_tree", "product_group_id", "description",
      "is_camera_disease_diagnosis", "create_by", "created_date", "updated_date", "deleted")

  /**
   * Shared by both id and product_group_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "dssatEnable")

  /**
   * Filled on the first fromJson call that meets a missing key. Volatile makes a stored reference
   * visible to other threads; two threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductEntity>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductEntity").append(')') }

  override fun fromJson(reader: JsonReader): ProductEntity {
    var result: ProductEntity? = null

    // Starts with all 32 bits set. The property at options index n clears bit n when its key is
    // read, so after the loop any low bit still set marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var image: String? = null
    // False is only a placeholder. If dssat_enable is absent, its mask bit stays set and the
    // constructor's own default replaces this value.
    var dssatEnable: Boolean? = false
    var smartGuideline: Boolean? = false
    var decisionTree: Boolean? = false
    var productGroupId: Int? = null
    var description: String? = null
    var isCameraDiseaseDiagnosis: Boolean? = false
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    var deleted: Boolean? = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit JSON null for any Boolean key throws, naming both the property and the
          // JSON key, rather than falling back to the default.
          dssatEnable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dssatEnable", "dssat_enable", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          smartGuideline = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("smartGuideline", "smart_guideline", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          decisionTree = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("decisionTree", "decision_tree", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          productGroupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isCameraDiseaseDiagnosis = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isCameraDiseaseDiagnosis", "is_camera_disease_diagnosis",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          deleted = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deleted", "deleted", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so skipName must run before
          // skipValue drops the value; this keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all 13 keys are seen, only bits 13 to 31 remain set, giving 0xffffe000. For example, a
    // body with only id and name gives 0xfffffffc and takes the else branch.
    if (mask0 == 0xffffe000L.toInt()) {
      // These casts cannot fail, because each Boolean local starts as false and a null read has
      // already thrown.
      @Suppress("UNCHECKED_CAST")
      result = ProductEntity(
        id = id,
        name = name,
        image = image,
        dssatEnable = dssatEnable as kotlin.Boolean,
        smartGuideline = smartGuideline as kotlin.Boolean,
        decisionTree = decisionTree as kotlin.Boolean,
        productGroupId = productGroupId,
        description = description,
        isCameraDiseaseDiagnosis = isCameraDiseaseDiagnosis as kotlin.Boolean,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted as kotlin.Boolean
      )
    } else {
      @Suppress("DEPRECATION")
      var localConstructor: Constructor<ProductEntity>? = constructorRef
      if (localConstructor == null) {
        // The parameters are the 13 properties in declaration order, followed by the Int mask and
        // the marker. Kotlin's default-argument constructor replaces each parameter whose mask bit
        // is set with its declared default.
        localConstructor = ProductEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaObjectType, String::class.java,
            Boolean::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Values passed at defaulted positions are ignored, and the trailing null fills the marker
      // slot.
      result = localConstructor.newInstance(
        id,
        name,
        image,
        dssatEnable,
        smartGuideline,
        decisionTree,
        productGroupId,
        description,
        isCameraDiseaseDiagnosis,
        createBy,
        createdDate,
        updatedDate,
        deleted,
        mask0,
        null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ProductEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in options order, including keys whose value is null; whether those nulls
    // reach the output depends on the writer's null setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("dssat_enable")
    booleanAdapter.toJson(writer, value_.dssatEnable)
    writer.name("smart_guideline")
    booleanAdapter.toJson(writer, value_.smartGuideline)
    writer.name("decision_tree")
    booleanAdapter.toJson(writer, value_.decisionTree)
    writer.name("product_group_id")
    nullableIntAdapter.toJson(writer, value_.productGroupId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("is_camera_disease_diagnosis")
    booleanAdapter.toJson(writer, value_.isCameraDiseaseDiagnosis)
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

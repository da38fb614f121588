/*
 * Converts StepQuestionEntity to and from a JSON object with snake_case keys. fromJson matches
 * keys in any order against the options table and hands each value to one of four shared adapters.
 * It records which keys it has seen in a bit mask, and that mask decides between the plain
 * constructor and a cached reflective default-argument constructor. toJson writes all fifteen
 * properties back in a fixed order. An instance keeps only the resolved adapters and the
 * constructor cache.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StepQuestionEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepQuestionEntity>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson and the mask bit each branch clears; the key at index i owns bit i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "sub_title",
      "box_group", "limit", "process_type", "image_url", "unit_id", "answer_type_id", "product_id",
      "multi_select", "create_by", "created_date", "updated_date", "deleted")

  /**
   * One instance serves all five Int? properties (id, box_group, unit_id, answer_type_id,
   * product_id) and accepts JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "multiSelect")

  /**
   * Primitive adapter for deleted; fromJson turns a JSON null read through it into an error rather
   * than a value.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "deleted")

  @Volatile
  private var constructorRef: Constructor<StepQuestionEntity>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(StepQuestionEntity)"

  public override fun fromJson(reader: JsonReader): StepQuestionEntity {
    var deleted: Boolean = false
    reader.beginObject()

    // Starts with all 32 bits set; each recognised key clears its own bit, so a bit still set
    // afterwards means that key was absent and its default must apply.
    var mask = -1

    var id: Int? = null
    var title: String? = null
    var subTitle: String? = null
    var boxGroup: Int? = null
    var limit: String? = null
    var processType: String? = null
    var imageUrl: String? = null
    var unitId: Int? = null
    var answerTypeId: Int? = null
    var productId: Int? = null
    var multiSelect: Boolean? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed and dropped so the reader moves on to the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property becomes null instead of
          // its default; if a key repeats, the later value overwrites the earlier one.
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          boxGroup = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          limit = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          processType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          unitId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          answerTypeId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          multiSelect = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          // deleted must be a non-null boolean; a null stops parsing with an exception that names
          // the field and the reader's path.
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          mask = mask and 0xffffbfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 has exactly bits 0 through 14 cleared, which happens only when all fifteen keys
    // were present, so no default is needed.
    if (mask == 0xffff8000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StepQuestionEntity(
          id = id,
          title = title,
          subTitle = subTitle,
          boxGroup = boxGroup,
          limit = limit,
          processType = processType,
          imageUrl = imageUrl,
          unitId = unitId,
          answerTypeId = answerTypeId,
          productId = productId,
          multiSelect = multiSelect,
          createBy = createBy,
          createdDate = createdDate,
          updatedDate = updatedDate,
          deleted = deleted
      )
    } else {
      // Kotlin's default-argument constructor takes the fifteen values, then the mask, then a
      // marker; for each of bits 0–14 that is still set, it ignores the passed value and uses the
      // default. Example: {"id":5,"deleted":true} clears bits 0 and 14, giving 0xffffbffe, so id
      // and deleted come from the JSON and the other thirteen properties take their defaults.
      val localConstructor: Constructor<StepQuestionEntity> = this.constructorRef ?:
          StepQuestionEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The trailing null fills the marker slot; the local deleted is passed even when the key was
      // absent, but it is ignored because bit 14 is still set.
      return localConstructor.newInstance(
          id,
          title,
          subTitle,
          boxGroup,
          limit,
          processType,
          imageUrl,
          unitId,
          answerTypeId,
          productId,
          multiSelect,
          createBy,
          createdDate,
          updatedDate,
          deleted,
          mask,
          null
      )
    }
  }

  /**
   * Names every key in a fixed order; whether null-valued properties actually appear depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: StepQuestionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("sub_title")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("box_group")
    nullableIntAdapter.toJson(writer, value_.boxGroup)
    writer.name("limit")
    nullableStringAdapter.toJson(writer, value_.limit)
    writer.name("process_type")
    nullableStringAdapter.toJson(writer, value_.processType)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("unit_id")
    nullableIntAdapter.toJson(writer, value_.unitId)
    writer.name("answer_type_id")
    nullableIntAdapter.toJson(writer, value_.answerTypeId)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("multi_select")
    nullableBooleanAdapter.toJson(writer, value_.multiSelect)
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

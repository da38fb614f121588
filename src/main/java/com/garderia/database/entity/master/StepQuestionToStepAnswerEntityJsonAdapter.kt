/*
 * Reads and writes StepQuestionToStepAnswerEntity as a JSON object. fromJson matches keys against
 * the options table, parses each value with a shared adapter, and tracks the keys it has seen in a
 * bit mask. A complete object goes straight to the constructor. A partial one goes through a
 * cached reflective default-argument constructor, so missing properties keep the data class
 * defaults. The nested list uses an adapter for List<StepQuestionToStepAnswerListEntity>, which
 * parses each element in turn.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StepQuestionToStepAnswerEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepQuestionToStepAnswerEntity>() {
  /**
   * The index order here fixes both the when branches and mask bits 0–6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "list", "step_question_id",
      "create_by", "created_date", "updated_date", "deleted")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Built from a parameterised List type so that Moshi resolves the element adapter; a JSON null
   * yields a null list, not an empty one.
   */
  private val nullableListOfStepQuestionToStepAnswerListEntityAdapter:
      JsonAdapter<List<StepQuestionToStepAnswerListEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      StepQuestionToStepAnswerListEntity::class.java), emptySet(), "list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createBy")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "deleted")

  @Volatile
  private var constructorRef: Constructor<StepQuestionToStepAnswerEntity>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(StepQuestionToStepAnswerEntity)"

  public override fun fromJson(reader: JsonReader): StepQuestionToStepAnswerEntity {
    var deleted: Boolean = false
    reader.beginObject()

    // All bits are set at the start; any bit still set after the loop marks a key that never
    // appeared.
    var mask = -1

    var id: Int? = null
    var list: List<StepQuestionToStepAnswerListEntity>? = null
    var stepQuestionId: Int? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys and their values are skipped whole, including nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          list = nullableListOfStepQuestionToStepAnswerListEntityAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          stepQuestionId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // A null deleted is rejected with an exception, but a missing deleted is allowed and
          // falls back to false.
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0–6 are all cleared, that is, all seven keys were read.
    if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StepQuestionToStepAnswerEntity(
          id = id,
          list = list,
          stepQuestionId = stepQuestionId,
          createBy = createBy,
          createdDate = createdDate,
          updatedDate = updatedDate,
          deleted = deleted
      )
    } else {
      // The parameter list mirrors the default-argument constructor: seven values with List erased
      // to its raw class, then the mask and a marker. Example: {"step_question_id":3,"list":[]}
      // clears bits 1 and 2, leaving 0xfffffff9, so id, createBy and both dates default to null
      // and deleted defaults to false.
      val localConstructor: Constructor<StepQuestionToStepAnswerEntity> = this.constructorRef ?:
          StepQuestionToStepAnswerEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The mask tells the constructor which arguments to replace with defaults; the final null
      // fills the marker parameter.
      return localConstructor.newInstance(
          id,
          list,
          stepQuestionId,
          createBy,
          createdDate,
          updatedDate,
          deleted,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StepQuestionToStepAnswerEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all seven keys in declaration order, serialising the list element by element through
    // the nested adapter.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("list")
    nullableListOfStepQuestionToStepAnswerListEntityAdapter.toJson(writer, value_.list)
    writer.name("step_question_id")
    nullableIntAdapter.toJson(writer, value_.stepQuestionId)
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

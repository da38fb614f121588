/*
 * Converts AnswerEntity to and from JSON objects. The Moshi instance passed in supplies one
 * delegate adapter per value kind, created once when the adapter is built. fromJson accepts keys
 * in any order, holding each one in a nullable local until the object ends, and only then builds
 * the entity, throwing if a required field is null or absent. toJson writes all eleven keys in one
 * fixed order.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerEntity>() {
  /**
   * selectName returns a position in this list, and the branches 0 to 10 in fromJson depend on
   * that order, so a new key must be appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("create_by", "created_date",
      "deleted", "display_name", "id", "image", "is_active", "next_question_id", "question_id",
      "score", "updated_date")

  /**
   * The four required string fields share this adapter; the last argument is the property name
   * Moshi reports if it cannot build the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createBy")

  /**
   * Used by both deleted and is_active.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "deleted")

  /**
   * Used by both id and question_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Same String type as stringAdapter, but typed nullable so that image can be left null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * javaObjectType asks for boxed Integer, so a JSON null for next_question_id or score decodes to
   * null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "nextQuestionId")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AnswerEntity").append(')') }

  /**
   * Every local starts as null, so after the loop a null required local means the key never
   * appeared.
   */
  override fun fromJson(reader: JsonReader): AnswerEntity {
    var createBy: String? = null
    var createdDate: String? = null
    var deleted: Boolean? = null
    var displayName: String? = null
    var id: Int? = null
    var image: String? = null
    var isActive: Boolean? = null
    var nextQuestionId: Int? = null
    var questionId: Int? = null
    var score: Int? = null
    var updatedDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names give -1. A repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once, naming both the Kotlin
        // property and the JSON key.
        0 -> createBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy",
            "create_by", reader)
        1 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
            "created_date", reader)
        2 -> deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
            "deleted", reader)
        3 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An absent image key and an explicit null both leave image null.
        5 -> image = nullableStringAdapter.fromJson(reader)
        6 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        7 -> nextQuestionId = nullableIntAdapter.fromJson(reader)
        8 -> questionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
            "question_id", reader)
        9 -> score = nullableIntAdapter.fromJson(reader)
        10 -> updatedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDate",
            "updated_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be consumed as well as the name, or the next hasNext call would see
          // it; skipping lets extra keys pass through without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks each required field in turn: an object with no id key, for example, reaches here with
    // id null and throws missingProperty for id and its key.
    return AnswerEntity(
        createBy = createBy ?: throw Util.missingProperty("createBy", "create_by", reader),
        createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_date",
            reader),
        deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        nextQuestionId = nextQuestionId,
        questionId = questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
        score = score,
        updatedDate = updatedDate ?: throw Util.missingProperty("updatedDate", "updated_date",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnswerEntity?) {
    // A null entity is rejected; callers that need null output must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("create_by")
    stringAdapter.toJson(writer, value.createBy)
    writer.name("created_date")
    stringAdapter.toJson(writer, value.createdDate)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value.deleted)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    // Null image, next_question_id and score values are written as nulls, so whether those keys
    // appear depends on the writer's serializeNulls setting.
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("next_question_id")
    nullableIntAdapter.toJson(writer, value.nextQuestionId)
    writer.name("question_id")
    intAdapter.toJson(writer, value.questionId)
    writer.name("score")
    nullableIntAdapter.toJson(writer, value.score)
    writer.name("updated_date")
    stringAdapter.toJson(writer, value.updatedDate)
    writer.endObject()
  }
}

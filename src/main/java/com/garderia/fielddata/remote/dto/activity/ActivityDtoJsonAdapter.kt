/*
 * Serializes ActivityDto to and from JSON with Moshi. Reading walks the object key by key and
 * matches each name against a fixed option table. It decodes each value with one of four delegate
 * adapters into a nullable local, and after the object closes, every local must be set or
 * construction throws. Writing emits all ten keys in a fixed order through the same delegates.
 */
package com.garderia.fielddata.remote.dto.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivityDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityDto>() {
  /**
   * The index order here is what selectName returns, so it must stay aligned with the when
   * branches in fromJson; moving a name would route its value to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_id",
      "activity_status_id", "activity_title", "activity_user_type", "answer", "answer_date",
      "delay_date_count", "index", "max_date", "min_date")

  /**
   * One Int adapter serves all four Int properties; the trailing name only labels this lookup in
   * error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "activityId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityTitle")

  /**
   * Generic element types need a parameterized Type, since List::class.java alone would lose the
   * String argument.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "activityUserType")

  private val listOfAnswerDtoAdapter: JsonAdapter<List<AnswerDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnswerDto::class.java), emptySet(),
      "answerDto")

  /**
   * Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for
   * ActivityDto and 1 for the closing paren.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ActivityDto").append(')') }

  override fun fromJson(reader: JsonReader): ActivityDto {
    // Locals start null to mark keys not yet seen; a key repeated in the input simply overwrites,
    // so the last value wins.
    var activityId: Int? = null
    var activityStatusId: Int? = null
    var activityTitle: String? = null
    var activityUserType: List<String>? = null
    var answerDto: List<AnswerDto>? = null
    var answerDate: String? = null
    var delayDateCount: Int? = null
    var index: Int? = null
    var maxDate: String? = null
    var minDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with an explicit JSON null fails here at once, unlike an absent key, which
        // fails only after the loop.
        0 -> activityId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityId", "activity_id", reader)
        1 -> activityStatusId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityStatusId", "activity_status_id", reader)
        2 -> activityTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityTitle", "activity_title", reader)
        3 -> activityUserType = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityUserType", "activity_user_type", reader)
        4 -> answerDto = listOfAnswerDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("answerDto", "answer", reader)
        5 -> answerDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerDate",
            "answer_date", reader)
        6 -> delayDateCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("delayDateCount", "delay_date_count", reader)
        7 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        8 -> maxDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDate",
            "max_date", reader)
        9 -> minDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minDate",
            "min_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName discards the unmatched key, skipValue drops its whole value, whether
          // scalar or nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so for {"activity_id":5,"extra":1} the extra key is skipped
    // and the error names activityStatusId, the first missing property.
    return ActivityDto(
        activityId = activityId ?: throw Util.missingProperty("activityId", "activity_id", reader),
        activityStatusId = activityStatusId ?: throw Util.missingProperty("activityStatusId",
            "activity_status_id", reader),
        activityTitle = activityTitle ?: throw Util.missingProperty("activityTitle",
            "activity_title", reader),
        activityUserType = activityUserType ?: throw Util.missingProperty("activityUserType",
            "activity_user_type", reader),
        answerDto = answerDto ?: throw Util.missingProperty("answerDto", "answer", reader),
        answerDate = answerDate ?: throw Util.missingProperty("answerDate", "answer_date", reader),
        delayDateCount = delayDateCount ?: throw Util.missingProperty("delayDateCount",
            "delay_date_count", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader),
        maxDate = maxDate ?: throw Util.missingProperty("maxDate", "max_date", reader),
        minDate = minDate ?: throw Util.missingProperty("minDate", "min_date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivityDto?) {
    // Null is refused rather than written as JSON null; a nullSafe() wrapper handles nulls before
    // this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity_id")
    intAdapter.toJson(writer, value_.activityId)
    writer.name("activity_status_id")
    intAdapter.toJson(writer, value_.activityStatusId)
    writer.name("activity_title")
    stringAdapter.toJson(writer, value_.activityTitle)
    writer.name("activity_user_type")
    listOfStringAdapter.toJson(writer, value_.activityUserType)
    writer.name("answer")
    listOfAnswerDtoAdapter.toJson(writer, value_.answerDto)
    writer.name("answer_date")
    stringAdapter.toJson(writer, value_.answerDate)
    writer.name("delay_date_count")
    intAdapter.toJson(writer, value_.delayDateCount)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("max_date")
    stringAdapter.toJson(writer, value_.maxDate)
    writer.name("min_date")
    stringAdapter.toJson(writer, value_.minDate)
    writer.endObject()
  }
}

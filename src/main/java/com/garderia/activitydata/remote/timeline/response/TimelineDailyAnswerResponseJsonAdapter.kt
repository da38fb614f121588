/*
 * Moshi adapter that converts between a JSON object and TimelineDailyAnswerResponse, mapping
 * snake_case keys to the class's seven properties. It builds one adapter per property type from
 * the supplied Moshi instance. fromJson reads fields in any order and tracks which defaulted
 * properties were present in a bit mask. It calls the plain constructor when all of them were
 * present, and otherwise calls a cached reflective constructor so Kotlin fills in the defaults.
 * toJson writes every property under a fixed key.
 */
package com.garderia.activitydata.remote.timeline.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimelineDailyAnswerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimelineDailyAnswerResponse>() {
  /**
   * Order matters: selectName returns the index into this list, so index 0 is "answer" and index 6
   * is "picture_answers", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "answer_type_id",
      "hash", "question_title", "question_id", "answer_id", "picture_answers")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "answer")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "answerTypeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "questionTitle")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "answerId")

  private val nullableListOfPictureAnswerResponseAdapter: JsonAdapter<List<PictureAnswerResponse>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, PictureAnswerResponse::class.java),
      emptySet(), "pictureAnswers")

  @Volatile
  private var constructorRef: Constructor<TimelineDailyAnswerResponse>? = null

  /**
   * The 49 is the initial capacity of the builder.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TimelineDailyAnswerResponse").append(')') }

  override fun fromJson(reader: JsonReader): TimelineDailyAnswerResponse {
    var answer: List<String>? = null
    var answerTypeId: Int? = null
    var hash: String? = null
    var questionTitle: String? = null
    var questionId: Int? = null
    var answerId: List<Int>? = null
    var pictureAnswers: List<PictureAnswerResponse>? = null
    // Every bit starts set, meaning "use the default". A branch clears its bit when the JSON
    // supplies that property: answerTypeId is bit 1, questionTitle bit 3, questionId bit 4 and
    // pictureAnswers bit 6. Reading answer, hash or answerId leaves the mask unchanged.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          answer = nullableListOfStringAdapter.fromJson(reader)
        }
        1 -> {
          answerTypeId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          // A present but null "hash" fails here with unexpectedNull. An absent "hash" is caught
          // after the loop with missingProperty.
          hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
              reader)
        }
        3 -> {
          questionTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          questionId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          answerId = nullableListOfIntAdapter.fromJson(reader)
        }
        6 -> {
          pictureAnswers = nullableListOfPictureAnswerResponseAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffa5 is -1 with bits 1, 3, 4 and 6 cleared, so it means all four defaulted properties
    // were read. Example: JSON with only "hash" and "answer_type_id" gives mask 0xfffffffd. That
    // does not match, so the reflective path runs and bits 3, 4 and 6 make questionTitle,
    // questionId and pictureAnswers take their defaults.
    if (mask == 0xffffffa5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (hash == null) throw Util.missingProperty("hash", "hash", reader)
      return TimelineDailyAnswerResponse(
          answer = answer,
          answerTypeId = answerTypeId,
          hash = hash,
          questionTitle = questionTitle,
          questionId = questionId,
          answerId = answerId,
          pictureAnswers = pictureAnswers
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
                 TimelineDailyAnswerResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
                 String::class.java, String::class.java, Int::class.javaObjectType, List::class.java, List::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (hash == null) throw Util.missingProperty("hash", "hash", reader)
      // The mask tells the synthetic constructor which arguments to replace with defaults. The
      // trailing null fills the marker slot.
      return localConstructorRef.newInstance(
          answer,
          answerTypeId,
          hash,
          questionTitle,
          questionId,
          answerId,
          pictureAnswers,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimelineDailyAnswerResponse?): Unit {
    // A null top-level value is rejected. Callers that need null support must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in a fixed order whether or not the property is null. Null values are
    // passed to the nullable adapters unchanged.
    writer.name("answer")
    nullableListOfStringAdapter.toJson(writer, value_.answer)
    writer.name("answer_type_id")
    nullableIntAdapter.toJson(writer, value_.answerTypeId)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("question_title")
    nullableStringAdapter.toJson(writer, value_.questionTitle)
    writer.name("question_id")
    nullableIntAdapter.toJson(writer, value_.questionId)
    writer.name("answer_id")
    nullableListOfIntAdapter.toJson(writer, value_.answerId)
    writer.name("picture_answers")
    nullableListOfPictureAnswerResponseAdapter.toJson(writer, value_.pictureAnswers)
    writer.endObject()
  }
}

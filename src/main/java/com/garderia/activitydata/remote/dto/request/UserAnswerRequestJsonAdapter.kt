/*
 * Converts UserAnswerRequest objects to and from JSON objects using Moshi, mapping snake_case keys
 * such as "activity_id" and "picture_answers" onto its nine constructor properties. fromJson reads
 * each key's value into a local and records in a bit mask which optional properties were present.
 * After the object closes, it calls the primary constructor if all were present, and otherwise a
 * reflective default-argument constructor cached in constructorRef. toJson writes every property
 * under its key in a fixed order. The delegate adapters are resolved once from the supplied Moshi
 * when the adapter is built.
 */
package com.garderia.activitydata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAnswerRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserAnswerRequest>() {
  /**
   * selectName returns the index of the matched key in this list, so this order must match the
   * when branches in fromJson; for example "hash" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_id", "answer",
      "answer_id", "farmer_id", "farmer_to_company_id", "field_crop_id", "hash", "question_id",
      "picture_answers")

  /**
   * Shared by activityId and fieldCropId; both are non-null Ints, so a JSON null for either is
   * rejected in fromJson rather than replaced by a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "activityId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "answer")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "answerId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "farmerToCompanyId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  private val nullableListOfPictureAnswerRequestAdapter:
      JsonAdapter<List<PictureAnswerRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PictureAnswerRequest::class.java), emptySet(), "pictureAnswers")

  @Volatile
  private var constructorRef: Constructor<UserAnswerRequest>? = null

  /**
   * Capacity 39 is the exact length of "GeneratedJsonAdapter(UserAnswerRequest)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserAnswerRequest").append(')')
  }

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): UserAnswerRequest {
    // Locals start as null, so after the loop a null required property means its key never
    // appeared in the object.
    var activityId: Int? = null
      var answer: String? = null
      var answerId: List<Int>? = null
      var farmerId: String? = null
      var farmerToCompanyId: Int? = null
      var fieldCropId: Int? = null
      var hash: String? = null
      var questionId: Int? = null
      var pictureAnswers: List<PictureAnswerRequest>? = null
      // Starts with all bits set; bit n is cleared when constructor parameter n is read, and only
      // the optional parameters 1 to 4, 7 and 8 ever clear theirs.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins.
        when (reader.selectName(options)) {
          // A required property fails here with unexpectedNull on an explicit JSON null, while an
          // absent key fails later with missingProperty.
          0 -> activityId = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("activityId", "activity_id", reader)

          1 -> {
            answer = nullableStringAdapter.fromJson(reader)
            // The bit is cleared even when the value is JSON null, so an explicit null is passed
            // to the constructor instead of the declared default.
            mask0 = mask0 and 0xfffffffd.toInt()
          }

          2 -> {
            answerId = nullableListOfIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }

          3 -> {
            farmerId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }

          4 -> {
            farmerToCompanyId = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }

          5 -> fieldCropId = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("fieldCropId", "field_crop_id", reader)

          6 -> hash = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hash", "hash", reader)

          7 -> {
            questionId = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }

          8 -> {
            pictureAnswers = nullableListOfPictureAnswerRequestAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
          }

          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes a nested object or array whole, so unknown keys of any shape are
            // ignored.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffe61 is -1 with bits 1 to 4, 7 and 8 cleared, meaning every optional key was
      // present; if only "answer" was missing, the mask is 0xfffffe63 and the else branch runs.
      if (mask0 == 0xfffffe61.toInt()) {
        return UserAnswerRequest(
          activityId = activityId ?: throw Util.missingProperty("activityId", "activity_id", reader),
          answer = answer,
          answerId = answerId,
          farmerId = farmerId,
          farmerToCompanyId = farmerToCompanyId,
          fieldCropId = fieldCropId ?: throw Util.missingProperty("fieldCropId", "field_crop_id",
              reader),
          hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
          questionId = questionId,
          pictureAnswers = pictureAnswers
        )
      } else {
        // Kotlin's synthetic default-argument constructor takes the nine properties, then the mask
        // and a marker; each bit still set makes it use that parameter's declared default.
        @Suppress("UNCHECKED_CAST", "RedundantSuppression")
        val localConstructor: Constructor<UserAnswerRequest> = this.constructorRef ?:
            UserAnswerRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, List::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // Required values are still checked here because the mask never covers them; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
          activityId ?: throw Util.missingProperty("activityId", "activity_id", reader),
          answer,
          answerId,
          farmerId,
          farmerToCompanyId,
          fieldCropId ?: throw Util.missingProperty("fieldCropId", "field_crop_id", reader),
          hash ?: throw Util.missingProperty("hash", "hash", reader),
          questionId,
          pictureAnswers,
          mask0,
          null
        )
      }
  }

  override fun toJson(writer: JsonWriter, `value_`: UserAnswerRequest?) {
    if (value_ == null) {
      // A null root value is refused, and the message points callers to nullSafe() for nullable
      // use.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written on every call, optional ones included, and nullable values are
    // handed to the nullable adapters.
    writer.beginObject()
    writer.name("activity_id")
    intAdapter.toJson(writer, value_.activityId)
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value_.answer)
    writer.name("answer_id")
    nullableListOfIntAdapter.toJson(writer, value_.answerId)
    writer.name("farmer_id")
    nullableStringAdapter.toJson(writer, value_.farmerId)
    writer.name("farmer_to_company_id")
    nullableIntAdapter.toJson(writer, value_.farmerToCompanyId)
    writer.name("field_crop_id")
    intAdapter.toJson(writer, value_.fieldCropId)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("question_id")
    nullableIntAdapter.toJson(writer, value_.questionId)
    writer.name("picture_answers")
    nullableListOfPictureAnswerRequestAdapter.toJson(writer, value_.pictureAnswers)
    writer.endObject()
  }
}

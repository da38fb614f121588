/*
 * Converts DashboardActivityEntity to and from a JSON object whose snake_case keys map onto its
 * twelve properties. The child adapter for each value type is fetched from the Moshi instance
 * once, at construction, and reused for every read and write. Reading collects each property into
 * a local and tracks in a bit mask which defaulted parameters were seen. It then either calls the
 * constructor directly or, when a default is needed, calls the synthetic defaults constructor by
 * reflection and caches that constructor. Writing emits all twelve keys in a fixed order.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ClassName",
    "REDUNDANT_PROJECTION")
public class DashboardActivityEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DashboardActivityEntity>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DashboardActivityEntity").append(')') }

  /**
   * The positions in this list are the indices that selectName returns, so branches 0 through 11
   * in fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "activity_id",
      "activity_status_id", "answer", "answer_date", "best_date", "delay_date_count",
      "farmer_to_company_id", "farmer_id", "is_editable", "index", "field_crop_id")

  /**
   * Shared by id and farmer_to_company_id, and both of them accept a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by the five required Int properties on both the read path and the write path.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "activityId")

  private val listOfDashboardAnswerEntityAdapter: JsonAdapter<List<DashboardAnswerEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DashboardAnswerEntity::class.java),
      emptySet(), "answer")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "answerDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bestDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEditable")

  /**
   * Holds the defaults constructor after its first reflective lookup. It is volatile so that a
   * value written by one thread is seen by others, and a race between threads only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DashboardActivityEntity>? = null

  public override fun fromJson(reader: JsonReader): DashboardActivityEntity {
    var id: Int? = null
    var activityId: Int? = null
    var activityStatusId: Int? = null
    var answer: List<DashboardAnswerEntity>? = null
    var answerDate: String? = null
    var bestDate: String? = null
    var delayDateCount: Int? = null
    var farmerToCompanyId: Int? = null
    var farmerId: String? = null
    var isEditable: Boolean? = null
    var index: Int? = null
    var fieldCropId: Int? = null

    // Starts with every bit set. Bit 0 stands for id and bit 9 for isEditable, matching their
    // parameter positions, and a bit is cleared once that key is read. A bit still set tells the
    // defaults constructor to use the declared default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The key and its whole value, including any nested object or array, are consumed so
          // that the loop stays aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        // A JSON null for a required property fails here with unexpectedNull, while an absent key
        // is caught only after the loop, by missingProperty.
        1 -> activityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId",
            "activity_id", reader)
        2 -> activityStatusId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activityStatusId", "activity_status_id", reader)
        3 -> {
          answer = listOfDashboardAnswerEntityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answer", "answer", reader)
        }
        4 -> answerDate = nullableStringAdapter.fromJson(reader)
        5 -> {
          bestDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bestDate",
              "best_date", reader)
        }
        6 -> delayDateCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "delayDateCount", "delay_date_count", reader)
        7 -> {
          // farmer_to_company_id clears no mask bit, so when the key is absent, null is passed as
          // is.
          farmerToCompanyId = nullableIntAdapter.fromJson(reader)
        }
        8 -> farmerId = nullableStringAdapter.fromJson(reader)
        9 -> {
          isEditable = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        11 -> fieldCropId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldCropId",
            "field_crop_id", reader)
      }
    }
    reader.endObject()
    // 0xfffffdfe is every bit set except bits 0 and 9, so this branch runs only when both id and
    // is_editable were present. For example, JSON with id but no is_editable leaves mask at
    // 0xfffffffe and takes the reflective path.
    if (mask == 0xfffffdfe.toInt()) {
      // All parameters with defaults were read, call the constructor directly.
      return DashboardActivityEntity(
        id = id,
        activityId = activityId ?: throw Util.missingProperty("activityId", "activity_id", reader),
        activityStatusId = activityStatusId ?: throw Util.missingProperty("activityStatusId",
            "activity_status_id", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
        answerDate = answerDate,
        bestDate = bestDate ?: throw Util.missingProperty("bestDate",
            "best_date", reader),
        delayDateCount = delayDateCount ?: throw Util.missingProperty("delayDateCount",
            "delay_date_count", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader),
        fieldCropId = fieldCropId ?: throw Util.missingProperty("fieldCropId", "field_crop_id",
            reader),
        farmerToCompanyId = farmerToCompanyId,
        farmerId = farmerId,
        isEditable = isEditable
      )
    } else {
      // Reflection call with default values, apply default masks.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DashboardActivityEntity> =
          this.constructorRef ?:
              DashboardActivityEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // Arguments follow the declared parameter order, then come the mask and the null marker that
      // the defaults constructor requires. Required values are still checked for absence first.
      return localConstructor.newInstance(
          id,
          activityId ?: throw Util.missingProperty("activityId", "activity_id", reader),
          activityStatusId ?: throw Util.missingProperty("activityStatusId",
              "activity_status_id", reader),
          answer ?: throw Util.missingProperty("answer", "answer", reader),
          answerDate,
          bestDate ?: throw Util.missingProperty("bestDate", "best_date", reader),
          delayDateCount ?: throw Util.missingProperty("delayDateCount", "delay_date_count", reader),
          farmerToCompanyId,
          farmerId,
          isEditable,
          index ?: throw Util.missingProperty("index", "index", reader),
          fieldCropId ?: throw Util.missingProperty("fieldCropId", "field_crop_id", reader),
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DashboardActivityEntity?) {
    // A null value is rejected rather than written as JSON null, so callers that want null output
    // need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key of every property is written, nullable ones included, in the same order as the
    // options list.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("activity_id")
    intAdapter.toJson(writer, value_.activityId)
    writer.name("activity_status_id")
    intAdapter.toJson(writer, value_.activityStatusId)
    writer.name("answer")
    listOfDashboardAnswerEntityAdapter.toJson(writer, value_.answer)
    writer.name("answer_date")
    nullableStringAdapter.toJson(writer, value_.answerDate)
    writer.name("best_date")
    stringAdapter.toJson(writer, value_.bestDate)
    writer.name("delay_date_count")
    intAdapter.toJson(writer, value_.delayDateCount)
    writer.name("farmer_to_company_id")
    nullableIntAdapter.toJson(writer, value_.farmerToCompanyId)
    writer.name("farmer_id")
    nullableStringAdapter.toJson(writer, value_.farmerId)
    writer.name("is_editable")
    nullableBooleanAdapter.toJson(writer, value_.isEditable)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("field_crop_id")
    intAdapter.toJson(writer, value_.fieldCropId)
    writer.endObject()
  }
}

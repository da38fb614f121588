/*
 * Maps JSON objects with snake_case keys to StepAnswerEntity and back, for twelve fields. Reading
 * walks the object once, hands each known key to a per-type delegate adapter and clears that key's
 * bit in a mask. The mask then decides between calling the constructor directly and reflectively
 * calling a constructor that fills absent fields from the class defaults. Writing emits the same
 * keys in a fixed order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepAnswerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<StepAnswerEntity>() {
  /**
   * The index of each key in this list is what selectName returns, so every branch number in
   * fromJson must match its key's position here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "answer_id", "display_name", "attribute",
      "image_url", "group", "is_active", "step_question_id", "create_by", "created_date",
      "updated_date", "deleted")

  /**
   * The trailing string names the property in error messages; this one instance also serves
   * answerId and stepQuestionId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * This adapter is non-null, so a JSON null for deleted is rejected in fromJson rather than
   * stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "deleted")

  /**
   * The reflective lookup is cached after first use; volatile makes the stored reference visible
   * across threads, and racing threads each store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<StepAnswerEntity>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StepAnswerEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): StepAnswerEntity {
    // All bits start set; bit n is cleared when the key at index n is read, even if its value is
    // null.
    var mask = -1
    var id: Int? = null
    var answerId: Int? = null
    var displayName: String? = null
    var attribute: String? = null
    var imageUrl: String? = null
    var `group`: String? = null
    var isActive: Boolean? = null
    var stepQuestionId: Int? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    var deleted: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          answerId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          attribute = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          `group` = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          stepQuestionId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          // An explicit null here throws a JsonDataException naming the field and path instead of
          // quietly becoming false.
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted",
              reader)
          mask = mask and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals ~0xfff only when all twelve low bits were cleared, meaning every key appeared.
    // If "deleted" is missing, bit 0x800 stays set, so the else branch runs.
    if (mask == 0xfff.inv()) {
      return StepAnswerEntity(
        id = id,
        answerId = answerId,
        displayName = displayName,
        attribute = attribute,
        imageUrl = imageUrl,
        group = group,
        isActive = isActive,
        stepQuestionId = stepQuestionId,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted
      )
    } else {
      // The parameters are the twelve field types plus an Int mask and the marker type, which is
      // Kotlin's default-argument constructor; for each bit still set it uses the declared default
      // instead.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StepAnswerEntity> = this.constructorRef ?:
          StepAnswerEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // A missing deleted is passed as false, but its set mask bit makes the class default win;
      // the trailing null fills the marker.
      return localConstructor.newInstance(id, answerId, displayName, attribute, imageUrl, `group`,
          isActive, stepQuestionId, createBy, createdDate, updatedDate, deleted, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: StepAnswerEntity?) {
    if (`value` == null) {
      // A top-level null is refused; callers must wrap the adapter with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, `value`.id)
    writer.name("answer_id")
    nullableIntAdapter.toJson(writer, `value`.answerId)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, `value`.displayName)
    writer.name("attribute")
    nullableStringAdapter.toJson(writer, `value`.attribute)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, `value`.imageUrl)
    writer.name("group")
    nullableStringAdapter.toJson(writer, `value`.group)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, `value`.isActive)
    writer.name("step_question_id")
    nullableIntAdapter.toJson(writer, `value`.stepQuestionId)
    writer.name("create_by")
    nullableStringAdapter.toJson(writer, `value`.createBy)
    writer.name("created_date")
    nullableStringAdapter.toJson(writer, `value`.createdDate)
    writer.name("updated_date")
    nullableStringAdapter.toJson(writer, `value`.updatedDate)
    writer.name("deleted")
    booleanAdapter.toJson(writer, `value`.deleted)
    writer.endObject()
  }
}

/*
 * Converts ActivityEntity to and from a JSON object with snake_case keys, using shared Moshi
 * adapters for Int, String, Boolean and nullable String values. fromJson finds each key's position
 * in the options table, stores the value in a local variable, and uses a bit mask to record which
 * of the four trailing defaulted fields appeared. If all four appeared, it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor through reflection, cached in
 * constructorRef, so absent fields get their declared defaults. toJson writes all seventeen keys
 * in one fixed order.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [ActivityEntity].
 */
class ActivityEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityEntity>() {
  /**
   * selectName returns a key's position in this list, so index 0 is id and 16 is deleted.
   * Inserting or reordering a name shifts the meaning of every branch in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "activity_filter_id", "title", "sub_title", "title_display", "image", "is_require",
      "sub_product_id", "index", "best_day", "day_min", "day_max", "product_behavior_id",
      "create_by", "created_date", "updated_date", "deleted")

  /**
   * Serves all eight Int fields in both directions.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isRequire")

  /**
   * Handles create_by, created_date and updated_date, the only fields whose JSON null is stored
   * instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createBy")

  /**
   * Starts empty and is filled on the first fromJson call that needs the defaults constructor. If
   * two threads race, both look it up and store equivalent constructors, so either result works.
   */
  @Volatile
  private var constructorRef: Constructor<ActivityEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ActivityEntity)"

  override fun fromJson(reader: JsonReader): ActivityEntity {
    // Starts with every bit set. Bits 13 to 16 match createBy, createdDate, updatedDate and
    // deleted, and a set bit tells the defaults constructor to use that parameter's default. Each
    // of those four branches clears its bit once its key is read.
    var _mask0 = -1
    var id: Int? = null
    var activityFilterId: Int? = null
    var title: String? = null
    var subTitle: String? = null
    var titleDisplay: String? = null
    var image: String? = null
    var isRequire: Boolean? = null
    var subProductId: Int? = null
    var index: Int? = null
    var bestDay: Int? = null
    var dayMin: Int? = null
    var dayMax: Int? = null
    var productBehaviorId: Int? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    // Non-null from the start so the reflective call can unbox it into a primitive boolean
    // parameter. Passing null there would make newInstance fail even though the mask bit makes the
    // constructor ignore the value.
    var deleted: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here at once. A key that never appears is
        // detected only after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> activityFilterId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "activityFilterId",
            "activity_filter_id", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
            "sub_title", reader)
        4 -> titleDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "titleDisplay", "title_display", reader)
        5 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        6 -> isRequire = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequire",
            "is_require", reader)
        7 -> subProductId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subProductId",
            "sub_product_id", reader)
        8 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        9 -> bestDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bestDay",
            "best_day", reader)
        10 -> dayMin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayMin", "day_min",
            reader)
        11 -> dayMax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayMax", "day_max",
            reader)
        12 -> productBehaviorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "productBehaviorId", "product_behavior_id", reader)
        // A JSON null here is kept as null and still clears bit 13. An explicit null therefore
        // replaces the default, while an absent key does not.
        13 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2000.inv()
        }
        14 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4000.inv()
        }
        15 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8000.inv()
        }
        // Unlike the three nullable string fields, a JSON null for deleted is rejected even though
        // the field has a default.
        16 -> {
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
              "deleted", reader)
          _mask0 = _mask0 and 0x10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required-field checks run only after this point, so the whole object is consumed before
    // missingProperty can be thrown.
    reader.endObject()
    // 0xFFFE1FFF is -1 with bits 13 to 16 cleared, so equality means all four defaulted keys were
    // read. Example: if only updated_date is missing, bit 15 stays set, the mask is 0xFFFE9FFF,
    // and control goes to the reflective branch.
    if (_mask0 == 0xFFFE1FFF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActivityEntity(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          activityFilterId = activityFilterId ?: throw Util.missingProperty("activityFilterId",
          "activity_filter_id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subTitle = subTitle ?: throw Util.missingProperty("subTitle", "sub_title", reader),
          titleDisplay = titleDisplay ?: throw Util.missingProperty("titleDisplay", "title_display",
          reader),
          image = image ?: throw Util.missingProperty("image", "image", reader),
          isRequire = isRequire ?: throw Util.missingProperty("isRequire", "is_require", reader),
          subProductId = subProductId ?: throw Util.missingProperty("subProductId",
          "sub_product_id", reader),
          index = index ?: throw Util.missingProperty("index", "index", reader),
          bestDay = bestDay ?: throw Util.missingProperty("bestDay", "best_day", reader),
          dayMin = dayMin ?: throw Util.missingProperty("dayMin", "day_min", reader),
          dayMax = dayMax ?: throw Util.missingProperty("dayMax", "day_max", reader),
          productBehaviorId = productBehaviorId ?: throw Util.missingProperty("productBehaviorId",
          "product_behavior_id", reader),
          createBy = createBy,
          createdDate = createdDate,
          updatedDate = updatedDate,
          deleted = deleted as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ActivityEntity> = this.constructorRef ?:
          ActivityEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Later calls reuse the stored constructor instead of looking it up again.
              this.constructorRef = it
          }
      // The nineteen arguments are the seventeen field values, the mask, and null for the marker
      // parameter. Missing required fields still throw missingProperty before the call. Absent
      // nullable strings pass null and deleted passes its false placeholder, but their set mask
      // bits make the constructor use the defaults instead.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          activityFilterId ?: throw Util.missingProperty("activityFilterId", "activity_filter_id",
          reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subTitle ?: throw Util.missingProperty("subTitle", "sub_title", reader),
          titleDisplay ?: throw Util.missingProperty("titleDisplay", "title_display", reader),
          image ?: throw Util.missingProperty("image", "image", reader),
          isRequire ?: throw Util.missingProperty("isRequire", "is_require", reader),
          subProductId ?: throw Util.missingProperty("subProductId", "sub_product_id", reader),
          index ?: throw Util.missingProperty("index", "index", reader),
          bestDay ?: throw Util.missingProperty("bestDay", "best_day", reader),
          dayMin ?: throw Util.missingProperty("dayMin", "day_min", reader),
          dayMax ?: throw Util.missingProperty("dayMax", "day_max", reader),
          productBehaviorId ?: throw Util.missingProperty("productBehaviorId", "product_behavior_id"
          , reader),
          createBy,
          createdDate,
          updatedDate,
          deleted,
          _mask0,
          null
      )
    }
  }

  /**
   * A null entity throws here. Callers that need to write JSON null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ActivityEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("activity_filter_id")
    intAdapter.toJson(writer, value_.activityFilterId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("title_display")
    stringAdapter.toJson(writer, value_.titleDisplay)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("is_require")
    booleanAdapter.toJson(writer, value_.isRequire)
    writer.name("sub_product_id")
    intAdapter.toJson(writer, value_.subProductId)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("best_day")
    intAdapter.toJson(writer, value_.bestDay)
    writer.name("day_min")
    intAdapter.toJson(writer, value_.dayMin)
    writer.name("day_max")
    intAdapter.toJson(writer, value_.dayMax)
    writer.name("product_behavior_id")
    intAdapter.toJson(writer, value_.productBehaviorId)
    writer.name("create_by")
    // When createBy is null, whether the key appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.createBy)
    writer.name("created_date")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("updated_date")
    nullableStringAdapter.toJson(writer, value_.updatedDate)
    writer.name("deleted")
    // Both Boolean fields share one adapter, as the Int and String fields do.
    booleanAdapter.toJson(writer, value_.deleted)
    writer.endObject()
  }
}

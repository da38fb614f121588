/*
 * Converts ActivityStatusEntity to and from a JSON object whose six keys are all required and
 * non-null. fromJson collects values into nullable local variables by options index and skips
 * unknown keys. It then calls the constructor directly, throwing for any key that was absent or
 * held null. toJson writes the six keys in the same order as the options list.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [ActivityStatusEntity].
 */
class ActivityStatusEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityStatusEntity>() {
  /**
   * selectName returns positions in this list, so the when branches 0 to 5 must follow this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("create_by", "created_date",
      "deleted", "id", "name", "updated_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createBy")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "deleted")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(ActivityStatusEntity)"

  /**
   * No parameter has a default, so there is no mask and no reflective constructor. A null local
   * after the loop can only mean its key never appeared.
   */
  override fun fromJson(reader: JsonReader): ActivityStatusEntity {
    var createBy: String? = null
    var createdDate: String? = null
    var deleted: Boolean? = null
    var id: Int? = null
    var name: String? = null
    var updatedDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with unexpectedNull, before the rest of the object is read.
        0 -> createBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy",
            "create_by", reader)
        1 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
            "created_date", reader)
        2 -> deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
            "deleted", reader)
        3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        5 -> updatedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDate",
            "updated_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in source order. Example: {"id":1,"name":"x"} reads both keys, then
    // fails on createBy, the first one checked, with missingProperty.
    return ActivityStatusEntity(
        createBy = createBy ?: throw Util.missingProperty("createBy", "create_by", reader),
        createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_date",
        reader),
        deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        updatedDate = updatedDate ?: throw Util.missingProperty("updatedDate", "updated_date",
        reader)
    )
  }

  /**
   * A null entity throws. Wrap the adapter with nullSafe() when null should be written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: ActivityStatusEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("create_by")
    stringAdapter.toJson(writer, value_.createBy)
    writer.name("created_date")
    stringAdapter.toJson(writer, value_.createdDate)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value_.deleted)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("updated_date")
    stringAdapter.toJson(writer, value_.updatedDate)
    writer.endObject()
  }
}

/*
 * Converts PostTimelineRequest to and from a JSON object with Moshi. Keys are matched against a
 * fixed options table. Each value goes to a nullable-Int, nullable-String or non-null String
 * adapter, all three taken from the Moshi instance at construction. Reading gathers the values
 * into locals and builds the request only after the object closes. Writing emits the four
 * properties in the same order, each through its adapter.
 */
package com.garderia.activitydata.remote.timeline.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostTimelineRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostTimelineRequest>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is field_crop_id, 1 start_date, 2
   * end_date and 3 type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field_crop_id", "start_date",
      "end_date", "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "fieldCropId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PostTimelineRequest").append(')') }

  override fun fromJson(reader: JsonReader): PostTimelineRequest {
    reader.beginObject()
    var fieldCropId: Int? = null
    var startDate: String? = null
    var endDate: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fieldCropId = nullableIntAdapter.fromJson(reader)
        1 -> startDate = nullableStringAdapter.fromJson(reader)
        2 -> endDate = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for type fails here, while a missing type key fails later, at
        // construction.
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its value are both consumed, so the loop goes on with the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins.
    return PostTimelineRequest(
        fieldCropId = fieldCropId,
        startDate = startDate,
        endDate = endDate,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PostTimelineRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field_crop_id")
    nullableIntAdapter.toJson(writer, value.fieldCropId)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}

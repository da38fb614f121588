/*
 * Converts TimelineDto to and from a JSON object. fromJson matches each key against the options
 * table, decodes values through delegate adapters fetched once from Moshi, and builds the DTO only
 * after the object closes. toJson writes all six keys under the same names, so its output reads
 * back through fromJson.
 */
package com.garderia.fielddata.remote.dto.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TimelineDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimelineDto>() {
  /**
   * Key order here fixes the indices selectName returns, e.g. "end_date" yields 2 and
   * "today_index" yields 5, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delay_activity", "done_activity",
      "end_date", "general_activity", "start_date", "today_index")

  /**
   * One list adapter decodes all three activity lists; the property name passed only labels the
   * lookup.
   */
  private val listOfGeneralActivityAdapter: JsonAdapter<List<GeneralActivity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GeneralActivity::class.java),
      emptySet(), "delayActivity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "todayIndex")

  /**
   * Capacity 33 is the exact length of the returned string.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TimelineDto").append(')') }

  override fun fromJson(reader: JsonReader): TimelineDto {
    // Each property starts null so that, after the loop, a key never seen in the input can be told
    // apart from one that was read.
    var delayActivity: List<GeneralActivity>? = null
    var doneActivity: List<GeneralActivity>? = null
    var endDate: String? = null
    var generalActivity: List<GeneralActivity>? = null
    var startDate: String? = null
    var todayIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; a repeated key is read again and its later value overwrites
      // the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, naming both the Kotlin property and the JSON key.
        0 -> delayActivity = listOfGeneralActivityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("delayActivity", "delay_activity", reader)
        1 -> doneActivity = listOfGeneralActivityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("doneActivity", "done_activity", reader)
        2 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "end_date", reader)
        3 -> generalActivity = listOfGeneralActivityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("generalActivity", "general_activity", reader)
        4 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "startDate", "start_date", reader)
        5 -> todayIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("todayIndex",
            "today_index", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after the whole object is consumed; e.g. input lacking
    // "today_index" passes the loop and throws for todayIndex.
    return TimelineDto(
        delayActivity = delayActivity ?: throw Util.missingProperty("delayActivity",
            "delay_activity", reader),
        doneActivity = doneActivity ?: throw Util.missingProperty("doneActivity", "done_activity",
            reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
        generalActivity = generalActivity ?: throw Util.missingProperty("generalActivity",
            "general_activity", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
        todayIndex = todayIndex ?: throw Util.missingProperty("todayIndex", "today_index", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TimelineDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in a fixed order whatever the input order was, each value through the same
    // delegate used to read it.
    writer.beginObject()
    writer.name("delay_activity")
    listOfGeneralActivityAdapter.toJson(writer, value.delayActivity)
    writer.name("done_activity")
    listOfGeneralActivityAdapter.toJson(writer, value.doneActivity)
    writer.name("end_date")
    stringAdapter.toJson(writer, value.endDate)
    writer.name("general_activity")
    listOfGeneralActivityAdapter.toJson(writer, value.generalActivity)
    writer.name("start_date")
    stringAdapter.toJson(writer, value.startDate)
    writer.name("today_index")
    intAdapter.toJson(writer, value.todayIndex)
    writer.endObject()
  }
}

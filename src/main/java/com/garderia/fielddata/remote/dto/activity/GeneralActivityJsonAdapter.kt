/*
 * Reads and writes GeneralActivity as a JSON object with keys activity_list, answer_date,
 * best_date and index. Parsing collects each known key into a nullable local and skips unknown
 * keys. Only after the closing brace does it check that all four were seen, so the order of keys
 * in the object does not matter. The activity list goes to whatever adapter Moshi supplies for
 * List<ActivityDto>, so elements are parsed outside this class.
 */
package com.garderia.fielddata.remote.dto.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeneralActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeneralActivity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activity_list",
            "answer_date", "best_date", "index")

    /**
     * Types.newParameterizedType keeps the ActivityDto element type, which List::class.java alone
     * would lose to erasure.
     */
    private val listOfActivityDtoAdapter: JsonAdapter<List<ActivityDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ActivityDto::class.java),
            emptySet(), "activityDtoList")
    /**
     * Shared by answer_date and best_date, so both dates stay as unparsed strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "answerDate")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "index")

    override fun fromJson(reader: JsonReader): GeneralActivity {
        var activityDtoList: List<ActivityDto>? = null
        var answerDate: String? = null
        var bestDate: String? = null
        var index: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes 0 to 3 must stay aligned with options, and a JSON null for any key
                // throws rather than falling back to a default.
                0 -> activityDtoList = listOfActivityDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityDtoList", "activity_list", reader)
                1 -> answerDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerDate", "answer_date", reader)
                2 -> bestDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bestDate", "best_date", reader)
                3 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName consumes it and
                    // skipValue then drops its value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeneralActivity(
           activityDtoList = activityDtoList ?: throw Util.missingProperty("activityDtoList", "activity_list", reader),
           answerDate = answerDate ?: throw Util.missingProperty("answerDate", "answer_date", reader),
           bestDate = bestDate ?: throw Util.missingProperty("bestDate", "best_date", reader),
           index = index ?: throw Util.missingProperty("index", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeneralActivity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_list")
        listOfActivityDtoAdapter.toJson(writer, value_.activityDtoList)
        writer.name("answer_date")
        stringAdapter.toJson(writer, value_.answerDate)
        writer.name("best_date")
        stringAdapter.toJson(writer, value_.bestDate)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 prefix characters, 15 for GeneralActivity and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GeneralActivity").append(')') }
}

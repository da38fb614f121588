/*
 * Converts AnswerDto values to and from JSON objects keyed answer, answer_type_id, hash and
 * question_title. fromJson matches each key against options and keeps each recognised value in a
 * nullable local. It builds the DTO only after endObject, so the keys may come in any order and
 * are checked only once the whole object is read. toJson writes the four keys in a fixed order
 * through the same shared adapters, so options, the when branches and the written names must
 * agree.
 */
package com.garderia.fielddata.remote.dto.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnswerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerDto>() {
    /**
     * selectName returns the position in this list, so branch 0 is answer through branch 3
     * question_title; reordering these names means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answer",
        "answer_type_id",
        "hash",
        "question_title"
    )
    /**
     * One string adapter serves answer, hash and question_title alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "answer"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "answerTypeId"
    )

    override fun fromJson(reader: JsonReader): AnswerDto {
        reader.beginObject()
        var answer: String? = null
        var answerTypeId: Int? = null
        var hash: String? = null
        var questionTitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a repeated key simply overwrites the
                // earlier value.
                0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                        "answer", reader)
                1 -> answerTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerTypeId",
                        "answer_type_id", reader)
                2 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
                        reader)
                3 -> questionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionTitle",
                        "question_title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its variable null, so construction throws
        // missingProperty with both the Kotlin and the JSON name.
        return AnswerDto(
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
            answerTypeId = answerTypeId ?: throw Util.missingProperty("answerTypeId", "answer_type_id",
                    reader),
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
            questionTitle = questionTitle ?: throw Util.missingProperty("questionTitle",
                    "question_title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnswerDto?) {
        if (value_ == null) {
            // A nullable AnswerDto has to go through nullSafe(), because this method rejects null
            // outright.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("answer_type_id")
        intAdapter.toJson(writer, value_.answerTypeId)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("question_title")
        stringAdapter.toJson(writer, value_.questionTitle)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length: 21 characters of prefix, 9 for AnswerDto and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AnswerDto").append(')')
    }
}

/*
 * Turns a JSON object into a DashboardAnswerEntity and back, using one Moshi adapter per field
 * type that is built once in the constructor and reused on every call. fromJson reads keys in any
 * order into local variables and skips unknown keys. It then checks that the five required fields
 * arrived before building the entity. A bit mask records whether picture_answers was present,
 * which decides between the plain constructor and a default-argument constructor looked up by
 * reflection and cached in constructorRef. toJson writes the same seven JSON names in a fixed
 * order.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter converting [DashboardAnswerEntity] to and from JSON.
 */
@Suppress("UNCHECKED_CAST")
class DashboardAnswerEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardAnswerEntity>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * when branches in fromJson: answer is 0 and picture_answers is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "answer_id",
            "answer_type_id", "hash", "question_id", "question_title", "picture_answers")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "answer")

    /**
     * Uses the boxed Integer type because list elements cannot be primitives.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "answerId")

    /**
     * Shared by answer_type_id and question_id. Because it is non-nullable, fromJson throws on an
     * explicit JSON null instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "answerTypeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "hash")

    /**
     * Nullable variant, so a JSON null for question_title is kept as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "questionTitle")

    private val nullableListOfPictureAnswerEntityAdapter: JsonAdapter<List<PictureAnswerEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PictureAnswerEntity::class.java), emptySet(), "pictureAnswers")

    /**
     * Lazily filled cache of the default-argument constructor. It is volatile so a value set on
     * one thread is seen by others; concurrent first calls may each do the lookup, and the last
     * write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DashboardAnswerEntity>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DashboardAnswerEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): DashboardAnswerEntity {
        var answer: List<String>? = null
        var answerId: List<Int>? = null
        var answerTypeId: Int? = null
        var hash: String? = null
        var questionId: Int? = null
        var questionTitle: String? = null
        var pictureAnswers: List<PictureAnswerEntity>? = null
        // Starts with every bit set. Reading picture_answers clears bit 6, the slot of that
        // parameter, even when its value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the position of the key in options, or -1 for any other key, whose name and
            // value are then skipped whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required field fails here with its JSON name. A
                    // missing key is caught only after endObject, when the entity is built.
                    answer = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("answer", "answer", reader)
                }
                1 -> {
                    answerId = listOfIntAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("answerId", "answer_id", reader)
                }
                2 -> {
                    answerTypeId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("answerTypeId", "answer_type_id", reader)
                }
                3 -> {
                    hash = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hash", "hash", reader)
                }
                4 -> {
                    questionId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("questionId", "question_id", reader)
                }
                5 -> {
                    questionTitle = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    pictureAnswers = nullableListOfPictureAnswerEntityAdapter.fromJson(reader)
                    // Clears bit 6 so the constructor uses the value read, null included, rather
                    // than the property default.
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when picture_answers was present, since that leaves -1 with bit 6 cleared.
        // Then every value is known and the ordinary constructor is called; any required field
        // still absent raises missingProperty.
        return if (mask == 0xffffffbf.toInt()) {
            DashboardAnswerEntity(
                    answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
                    answerId = answerId ?: throw Util.missingProperty("answerId", "answer_id",
                    reader),
                    answerTypeId = answerTypeId ?: throw Util.missingProperty("answerTypeId",
                    "answer_type_id", reader),
                    hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
                    questionId = questionId ?: throw Util.missingProperty("questionId",
                    "question_id", reader),
                    questionTitle = questionTitle,
                    pictureAnswers = pictureAnswers
            )
        } else {
            // Reached when picture_answers was absent and the mask is still -1. The Kotlin
            // default-argument constructor takes the seven values, the mask and a marker. Bit 6
            // being set makes it supply the default for pictureAnswers, while bits of parameters
            // without defaults are ignored.
            val localConstructor: Constructor<DashboardAnswerEntity> = this.constructorRef ?:
                DashboardAnswerEntity::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                this.constructorRef = it
            }

            // Call the synthetic constructor with positional arguments and the defaults mask
            localConstructor.newInstance(
                    answer ?: throw Util.missingProperty("answer", "answer", reader),
                    answerId ?: throw Util.missingProperty("answerId", "answer_id", reader),
                    answerTypeId ?: throw Util.missingProperty("answerTypeId", "answer_type_id",
                            reader),
                    hash ?: throw Util.missingProperty("hash", "hash", reader),
                    questionId ?: throw Util.missingProperty("questionId", "question_id",
                            reader), questionTitle, pictureAnswers, mask, /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes all seven names in the same order as options. Whether null values for question_title
     * or picture_answers appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DashboardAnswerEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        listOfStringAdapter.toJson(writer, value_.answer)
        writer.name("answer_id")
        listOfIntAdapter.toJson(writer, value_.answerId)
        writer.name("answer_type_id")
        intAdapter.toJson(writer, value_.answerTypeId)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("question_id")
        intAdapter.toJson(writer, value_.questionId)
        writer.name("question_title")
        nullableStringAdapter.toJson(writer, value_.questionTitle)
        writer.name("picture_answers")
        nullableListOfPictureAnswerEntityAdapter.toJson(writer, value_.pictureAnswers)
        writer.endObject()
    }
}

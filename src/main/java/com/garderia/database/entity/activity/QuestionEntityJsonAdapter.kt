/*
 * Converts QuestionEntity to and from a JSON object with snake_case keys, using one Moshi-supplied
 * adapter for each kind of value. fromJson walks the object's names against the options table and
 * fills one nullable local per property. Only after the closing brace does it build the entity, so
 * required keys are checked once at the end. toJson writes the same twenty keys in the same table
 * order. The adapters are vals set once in the constructor, and the options order and the when
 * branches in fromJson must stay in step.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionEntity>() {
    /**
     * selectName returns the position of a matched key in this list, so index 0 is activity_id and
     * 19 is is_page_no_display; inserting or reordering a key shifts every branch number in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity_id",
            "answer_type_id", "create_by", "created_date", "deleted", "display", "id", "image",
            "index", "is_quit", "is_require", "limit", "step_activity_id", "sub_title", "title",
            "title_display", "unit", "unit_type_id", "updated_date", "is_page_no_display")

    /**
     * The primitive int type is requested. The last argument is only a property name Moshi uses
     * when reporting a failed lookup, and this one adapter serves every required integer key, not
     * just activity_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "activityId")

    /**
     * This is the same lookup as nullableStringAdapter below, String::class.java with no
     * qualifiers, so the two differ only in declared Kotlin type; the non-null guarantee for
     * required strings comes from the elvis checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createBy")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "deleted")

    /**
     * The boxed Boolean type is requested so that a JSON null can be read into isRequire and
     * isPageNoDisplay instead of being rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRequire")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "limit")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "unitTypeId")

    /**
     * The capacity 36 is the exact length of the result: 21 characters of prefix, 14 for
     * QuestionEntity and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("QuestionEntity").append(')') }

    override fun fromJson(reader: JsonReader): QuestionEntity {
        // Each local stays null until its key is read, so null here means not seen yet; a repeated
        // key simply overwrites the earlier value.
        var activityId: Int? = null
        var answerTypeId: Int? = null
        var createBy: String? = null
        var createdDate: String? = null
        var deleted: Boolean? = null
        var display: Boolean? = null
        var id: Int? = null
        var image: String? = null
        var index: Int? = null
        var isQuit: Boolean? = null
        var isRequire: Boolean? = null
        var limit: String? = null
        var stepActivityId: Int? = null
        var subTitle: String? = null
        var title: String? = null
        var titleDisplay: String? = null
        var unit: String? = null
        var unitTypeId: Int? = null
        var updatedDate: String? = null
        var isPageNoDisplay: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // On a miss selectName returns -1 without consuming the name, which is why the -1
            // branch must skip the name before skipping its value.
            when (reader.selectName(options)) {
                0 -> {
                    // A required key present with an explicit JSON null fails here, inside the
                    // loop, with unexpectedNull; a key that is absent altogether is caught later
                    // by missingProperty.
                    activityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId",
                            "activity_id", reader)
                }
                1 -> {
                    answerTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerTypeId",
                            "answer_type_id", reader)
                }
                2 -> {
                    createBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy",
                            "create_by", reader)
                }
                3 -> {
                    createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
                            "created_date", reader)
                }
                4 -> {
                    deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
                            "deleted", reader)
                }
                5 -> {
                    display = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
                            "display", reader)
                }
                6 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                7 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                            "image", reader)
                }
                8 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                            "index", reader)
                }
                9 -> {
                    isQuit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isQuit",
                            "is_quit", reader)
                }
                // Optional keys accept null directly, so an explicit null and an absent key both
                // leave isRequire null and cannot be told apart afterwards.
                10 -> isRequire = nullableBooleanAdapter.fromJson(reader)
                11 -> limit = nullableStringAdapter.fromJson(reader)
                12 -> {
                    stepActivityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepActivityId",
                            "step_activity_id", reader)
                }
                13 -> subTitle = nullableStringAdapter.fromJson(reader)
                14 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                15 -> {
                    titleDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleDisplay",
                            "title_display", reader)
                }
                16 -> unit = nullableStringAdapter.fromJson(reader)
                17 -> unitTypeId = nullableIntAdapter.fromJson(reader)
                18 -> {
                    updatedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDate",
                            "updated_date", reader)
                }
                19 -> isPageNoDisplay = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned on the next
                    // key, so unrecognised keys are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before any required-key check, so a successful read leaves
        // the reader just past this object for whatever encloses it.
        reader.endObject()
        // Named arguments are evaluated in the written order, so the first absent required key in
        // this list is the one reported: an object lacking both title and image fails on image.
        return QuestionEntity(
                activityId = activityId ?: throw Util.missingProperty("activityId", "activity_id",
                        reader),
                answerTypeId = answerTypeId ?: throw Util.missingProperty("answerTypeId",
                        "answer_type_id", reader),
                createBy = createBy ?: throw Util.missingProperty("createBy", "create_by", reader),
                createdDate = createdDate ?: throw Util.missingProperty("createdDate",
                        "created_date", reader),
                deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
                display = display ?: throw Util.missingProperty("display", "display", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                index = index ?: throw Util.missingProperty("index", "index", reader),
                isQuit = isQuit ?: throw Util.missingProperty("isQuit", "is_quit", reader),
                isRequire = isRequire,
                limit = limit,
                stepActivityId = stepActivityId ?: throw Util.missingProperty("stepActivityId",
                        "step_activity_id", reader),
                subTitle = subTitle,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                titleDisplay = titleDisplay ?: throw Util.missingProperty("titleDisplay",
                        "title_display", reader),
                unit = unit,
                unitTypeId = unitTypeId,
                updatedDate = updatedDate ?: throw Util.missingProperty("updatedDate",
                        "updated_date", reader),
                isPageNoDisplay = isPageNoDisplay
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionEntity?) {
        // Writing null is refused outright; wrapping the adapter with nullSafe() is what turns a
        // null entity into a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twenty keys are written in options order, required values through the non-null
        // adapters and optional ones through the nullable adapters.
        writer.beginObject()
        writer.name("activity_id")
        intAdapter.toJson(writer, value_.activityId)
        writer.name("answer_type_id")
        intAdapter.toJson(writer, value_.answerTypeId)
        writer.name("create_by")
        stringAdapter.toJson(writer, value_.createBy)
        writer.name("created_date")
        stringAdapter.toJson(writer, value_.createdDate)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)
        writer.name("display")
        booleanAdapter.toJson(writer, value_.display)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("is_quit")
        booleanAdapter.toJson(writer, value_.isQuit)
        writer.name("is_require")
        // When isRequire is null the nullable adapter writes a JSON null; whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.isRequire)
        writer.name("limit")
        nullableStringAdapter.toJson(writer, value_.limit)
        writer.name("step_activity_id")
        intAdapter.toJson(writer, value_.stepActivityId)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("title_display")
        stringAdapter.toJson(writer, value_.titleDisplay)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("unit_type_id")
        nullableIntAdapter.toJson(writer, value_.unitTypeId)
        writer.name("updated_date")
        stringAdapter.toJson(writer, value_.updatedDate)
        writer.name("is_page_no_display")
        nullableBooleanAdapter.toJson(writer, value_.isPageNoDisplay)
        writer.endObject()
    }
}

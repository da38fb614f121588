/*
 * Reads and writes FieldCropCancelReasonEntity as a JSON object of six keys, all required and
 * non-null. fromJson matches names against the options table, fills a nullable local per property,
 * skips unknown keys and builds the entity only after the closing brace. toJson emits the six keys
 * in table order. Three shared adapters, one per kind of value, serve every property.
 */
package com.garderia.database.entity.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldCropCancelReasonEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FieldCropCancelReasonEntity>() {
    /**
     * Branch numbers in fromJson are positions in this list, id at 0 through deleted at 5, so the
     * list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "create_by",
            "created_date", "updated_date", "deleted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Although it is looked up under name, this one String adapter reads and writes name,
     * createBy, createdDate and updatedDate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "deleted")

    /**
     * 49 is the exact result length: 21 for the prefix, 27 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FieldCropCancelReasonEntity").append(')') }

    override fun fromJson(reader: JsonReader): FieldCropCancelReasonEntity {
        var id: Int? = null
        var name: String? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        var deleted: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any key fails at once with unexpectedNull, since no
                // property here is optional; a duplicate key overwrites its earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> createBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy",
                        "create_by", reader)
                3 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
                        "created_date", reader)
                4 -> updatedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDate",
                        "updated_date", reader)
                5 -> deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
                        "deleted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here in argument order, so an object holding only id and name
        // reports createBy first.
        return FieldCropCancelReasonEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                createBy = createBy ?: throw Util.missingProperty("createBy", "create_by", reader),
                createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_date",
                        reader),
                updatedDate = updatedDate ?: throw Util.missingProperty("updatedDate", "updated_date",
                        reader),
                deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FieldCropCancelReasonEntity?) {
        // Null is refused rather than written; a nullSafe() wrapper is needed wherever the entity
        // reference itself may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("create_by")
        stringAdapter.toJson(writer, value_.createBy)
        writer.name("created_date")
        stringAdapter.toJson(writer, value_.createdDate)
        writer.name("updated_date")
        stringAdapter.toJson(writer, value_.updatedDate)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }
}

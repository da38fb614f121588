/*
 * Converts FieldStatusEntity to and from JSON objects for Moshi. Reading matches each key's
 * position in the options table to a branch that assigns a local. It uses three delegate adapters
 * created once from the Moshi instance, and it skips keys that are not in the table. Absent keys
 * leave every property null except deleted, which stays false. Writing emits all six keys in a
 * fixed order and refuses a null entity.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldStatusEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FieldStatusEntity>() {
    /**
     * Branch numbers in fromJson follow this order, with id as 0 and deleted as 5, so any change
     * here must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "create_by",
            "created_date",
            "updated_date",
            "deleted",
        )

    /**
     * Boxed Integer delegate, so a JSON null id becomes null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * A single delegate serves name and the three audit strings, and each of them may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "deleted")

    override fun toString(): String = "GeneratedJsonAdapter(FieldStatusEntity)"

    override fun fromJson(reader: JsonReader): FieldStatusEntity {
        var id: Int? = null
        var name: String? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        var deleted = false

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"name":"Idle","deleted":true,"note":"x"} this yields 1, 5 and then -1, giving
            // name Idle, deleted true and every other property null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> createBy = nullableStringAdapter.fromJson(reader)
                3 -> createdDate = nullableStringAdapter.fromJson(reader)
                4 -> updatedDate = nullableStringAdapter.fromJson(reader)
                // An explicit null for deleted is an error, unlike every other key here.
                5 -> deleted =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                else -> Unit
            }
        }
        reader.endObject()
        return FieldStatusEntity(
            id = id,
            name = name,
            createBy = createBy,
            createdDate = createdDate,
            updatedDate = updatedDate,
            deleted = deleted,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FieldStatusEntity?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("create_by")
        nullableStringAdapter.toJson(writer, value_.createBy)
        writer.name("created_date")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, value_.updatedDate)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }
}

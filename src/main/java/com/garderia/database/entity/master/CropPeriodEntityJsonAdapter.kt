/*
 * Converts CropPeriodEntity to and from JSON objects for Moshi. fromJson walks the object's keys
 * and matches each one by its position in the options table. It hands the value to one of three
 * delegate adapters that the constructor builds once from the Moshi instance, and it skips unknown
 * keys. Fields missing from the input keep their starting values, so every property but deleted
 * ends up null and deleted ends up false. toJson writes the same eight keys in a fixed order and
 * rejects a null entity.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CropPeriodEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CropPeriodEntity>() {
    /**
     * Each key's position here is the number matched in fromJson's when branches, so reordering or
     * inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "sub_product_id",
            "period",
            "index",
            "create_by",
            "created_date",
            "updated_date",
            "deleted",
        )

    /**
     * One delegate serves id, sub_product_id and index; the boxed Integer type lets a JSON null
     * come through as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "period")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "deleted")

    override fun toString(): String = "GeneratedJsonAdapter(CropPeriodEntity)"

    override fun fromJson(reader: JsonReader): CropPeriodEntity {
        var id: Int? = null
        var subProductId: Int? = null
        var period: String? = null
        var index: Int? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        var deleted = false

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"period":"P1","extra":2} selects 2 for period and then -1 for extra,
            // whose name and value are both skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> subProductId = nullableIntAdapter.fromJson(reader)
                2 -> period = nullableStringAdapter.fromJson(reader)
                3 -> index = nullableIntAdapter.fromJson(reader)
                4 -> createBy = nullableStringAdapter.fromJson(reader)
                5 -> createdDate = nullableStringAdapter.fromJson(reader)
                6 -> updatedDate = nullableStringAdapter.fromJson(reader)
                // deleted may be absent, which leaves it false, but an explicit null is rejected
                // with an error that names the property.
                7 -> deleted =
                    booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                else -> Unit
            }
        }
        reader.endObject()
        return CropPeriodEntity(
            id = id,
            subProductId = subProductId,
            period = period,
            index = index,
            createBy = createBy,
            createdDate = createdDate,
            updatedDate = updatedDate,
            deleted = deleted,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CropPeriodEntity?,
    ) {
        // Callers that may pass null must wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("sub_product_id")
        nullableIntAdapter.toJson(writer, value_.subProductId)
        writer.name("period")
        nullableStringAdapter.toJson(writer, value_.period)
        writer.name("index")
        nullableIntAdapter.toJson(writer, value_.index)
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

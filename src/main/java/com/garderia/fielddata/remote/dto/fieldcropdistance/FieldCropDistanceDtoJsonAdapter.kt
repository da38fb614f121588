/*
 * Reads and writes FieldCropDistanceDto as a JSON object with seven snake_case keys. fromJson
 * keeps each field in a nullable local, matched by its position in options, and skips unknown
 * keys; a later duplicate key overwrites an earlier one. A JSON null for one of the five non-null
 * fields throws at once through Util.unexpectedNull. A required key that never appears throws only
 * after the object ends, through Util.missingProperty. The String and Boolean adapters each serve
 * two fields, and toJson writes all seven keys in the order of options.
 */
package com.garderia.fielddata.remote.dto.fieldcropdistance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldCropDistanceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FieldCropDistanceDto>() {
    /**
     * selectName returns the position in this list, so branch 0 is address through branch 6 is
     * is_image_processing; the order here must match the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "decision_tree", "field_crop_id",
        "field_name", "image_url", "index", "is_image_processing"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "decisionTree")

    /**
     * This adapter uses the boxed Int type, so field_crop_id may be absent or null and the local
     * then stays null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "fieldCropId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "index")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "FieldCropDistanceDto" + ")"

    override fun fromJson(reader: JsonReader): FieldCropDistanceDto {
        var address: String? = null
        var decisionTree: Boolean? = null
        var fieldCropId: Int? = null
        var fieldName: String? = null
        var imageUrl: String? = null
        // Every local starts null, so after the loop null means the key was never seen or, for the
        // two nullable fields, was seen holding null.
        var index: Int? = null
        var isImageProcessing: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, naming both the Kotlin
                    // property and the JSON key, before the rest of the object is read.
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                1 -> {
                    decisionTree = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "decisionTree", "decision_tree", reader
                        )
                }
                2 -> {
                    // There is no null check here, so a JSON null and an absent key both leave
                    // fieldCropId null.
                    fieldCropId = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    fieldName = stringAdapter.fromJson(reader)
                    if (fieldName == null) {
                        throw Util.unexpectedNull("fieldName", "field_name", reader)
                    }
                }
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    index = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("index", "index", reader)
                }
                6 -> {
                    isImageProcessing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isImageProcessing", "is_image_processing", reader
                    )
                }
            }
        }
        reader.endObject()
        // A required value still null here was never present, so missingProperty throws; for
        // example {"address":"x"} fails on decision_tree, the first missing argument in order.
        return FieldCropDistanceDto(
            address = address ?: throw Util.missingProperty(
                "address", "address", reader
            ),
            decisionTree = decisionTree ?: throw Util.missingProperty(
                "decisionTree", "decision_tree", reader
            ),
            fieldCropId = fieldCropId,
            fieldName = fieldName ?: throw Util.missingProperty(
                "fieldName", "field_name", reader
            ),
            imageUrl = imageUrl,
            index = index ?: throw Util.missingProperty("index", "index", reader),
            isImageProcessing = isImageProcessing ?: throw Util.missingProperty(
                "isImageProcessing", "is_image_processing", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: FieldCropDistanceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named, including field_crop_id and image_url, whose values may be null;
        // each value goes through the same adapter used to read it.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("decision_tree")
        booleanAdapter.toJson(writer, value_.decisionTree)
        writer.name("field_crop_id")
        nullableIntAdapter.toJson(writer, value_.fieldCropId)
        writer.name("field_name")
        stringAdapter.toJson(writer, value_.fieldName)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("is_image_processing")
        booleanAdapter.toJson(writer, value_.isImageProcessing)
        writer.endObject()
    }
}

/*
 * Reads and writes PostFieldPictureValidateMetadataRequest as a JSON object with four required
 * keys: two dates as strings and two coordinates as numbers. One string adapter serves both dates
 * and one double adapter serves both coordinates. fromJson stores each value in a nullable local
 * as keys arrive in any order and skips unknown keys. It builds the object only after the closing
 * brace and fails if any key was absent.
 */
package com.garderia.activitydata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostFieldPictureValidateMetadataRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostFieldPictureValidateMetadataRequest>() {
    /**
     * selectName returns the position of a key in this list, matching the branches 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_date",
            "latitude",
            "longitude",
            "updated_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createdDate")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "latitude")

    /**
     * 61 is the length of the result: 21 for the prefix, 39 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("PostFieldPictureValidateMetadataRequest").append(')') }

    override fun fromJson(reader: JsonReader): PostFieldPictureValidateMetadataRequest {
        var createdDate: String? = null
        // Coordinates are held boxed so that null can mean not yet seen; a repeated key simply
        // overwrites the earlier value.
        var latitude: Double? = null
        var longitude: Double? = null
        var updatedDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _tmp = stringAdapter.fromJson(reader)
                    // A key present with a null value fails here, and the error names both the
                    // property and its JSON key.
                    if (_tmp == null) {
                        throw Util.unexpectedNull("createdDate", "created_date", reader)
                    }
                    createdDate = _tmp
                }
                1 -> {
                    val _tmp = doubleAdapter.fromJson(reader)
                    if (_tmp == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                    latitude = _tmp
                }
                2 -> {
                    val _tmp = doubleAdapter.fromJson(reader)
                    if (_tmp == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                    longitude = _tmp
                }
                3 -> {
                    val _tmp = stringAdapter.fromJson(reader)
                    if (_tmp == null) {
                        throw Util.unexpectedNull("updatedDate", "updated_date", reader)
                    }
                    updatedDate = _tmp
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the loop resumes at
                    // the next key of this object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so when several keys are missing the error names the
        // first of them, for example createdDate.
        return PostFieldPictureValidateMetadataRequest(
            createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            updatedDate ?: throw Util.missingProperty("updatedDate", "updated_date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostFieldPictureValidateMetadataRequest?) {
        // Null input is rejected; a caller that needs null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_date")
        stringAdapter.toJson(writer, value_.createdDate)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("updated_date")
        stringAdapter.toJson(writer, value_.updatedDate)
        writer.endObject()
    }
}

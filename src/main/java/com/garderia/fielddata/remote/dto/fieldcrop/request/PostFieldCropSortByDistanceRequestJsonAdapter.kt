/*
 * Maps PostFieldCropSortByDistanceRequest to and from a JSON object with five required keys.
 * fromJson fills nullable locals in any key order and skips unknown keys. It builds the object
 * only if every key was present and non-null, and throws a JsonDataException otherwise. toJson
 * writes the five keys back in a fixed order through one shared String adapter and one shared
 * Double adapter.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostFieldCropSortByDistanceRequestJsonAdapter(
    moshi: Moshi,
): JsonAdapter<PostFieldCropSortByDistanceRequest>() {
    /**
     * Order matters: selectName returns these positions, and the when branches below rely on 0 to
     * 4 matching them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("district", "lat", "long", "province",
            "sub_district")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "district")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "lat")

    override fun toString(): String = "GeneratedJsonAdapter(PostFieldCropSortByDistanceRequest)"

    override fun fromJson(reader: JsonReader): PostFieldCropSortByDistanceRequest {
        reader.beginObject()
        var district: String? = null
        // The locals are nullable so that a key that was never seen can be told apart from one
        // that was read.
        var lat: Double? = null
        var long: Double? = null
        var province: String? = null
        var subDistrict: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds a JSON null fails here through
                    // unexpectedNull, not later at construction.
                    district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
                        "district", reader)
                }

                1 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                        reader)
                }

                2 -> {
                    long = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long",
                        "long", reader)
                }

                3 -> {
                    province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
                        "province", reader)
                }

                4 -> {
                    // The error names both the Kotlin property subDistrict and the JSON key
                    // sub_district.
                    subDistrict = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subDistrict", "sub_district", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no default values there is no mask or reflective constructor; for example, an
        // object lacking "province" throws missingProperty for province only after the whole
        // object has been read.
        return PostFieldCropSortByDistanceRequest(
            district = district ?: throw Util.missingProperty("district", "district", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            long = long ?: throw Util.missingProperty("long", "long", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            subDistrict = subDistrict ?: throw Util.missingProperty("subDistrict", "sub_district",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: PostFieldCropSortByDistanceRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("district")
        stringAdapter.toJson(writer, `value`.district)
        writer.name("lat")
        // Double values go straight to the writer, which under Moshi's rules rejects a NaN or
        // infinite lat or long unless the writer is lenient.
        doubleAdapter.toJson(writer, `value`.lat)
        writer.name("long")
        doubleAdapter.toJson(writer, `value`.long)
        writer.name("province")
        stringAdapter.toJson(writer, `value`.province)
        writer.name("sub_district")
        stringAdapter.toJson(writer, `value`.subDistrict)
        writer.endObject()
    }
}

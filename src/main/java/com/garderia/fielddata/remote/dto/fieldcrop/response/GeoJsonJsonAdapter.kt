/*
 * Converts GeoJson to and from JSON with Moshi. It reads the object's fields in any order and
 * writes them in a fixed order. The constructor asks the given Moshi once for a nested-list
 * adapter and a string adapter, and both fromJson and toJson hand each field to them. fromJson
 * collects values in nullable locals while scanning and builds the object only after endObject. A
 * missing or null field therefore throws rather than producing a partial object.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeoJson>() {
    /**
     * This is the name table matched by selectName: index 0 is coordinates and index 1 is type,
     * and the when branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "type")

    private val listOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java,
                Types.newParameterizedType(List::class.java, Double::class.javaObjectType))),
            emptySet(), "coordinates")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("GeoJson").append(')') }

    override fun fromJson(reader: JsonReader): GeoJson {
        var coordinates: List<List<List<Double>>>? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws at once; a field that never
                // appears is caught later by missingProperty.
                0 -> coordinates = listOfListOfListOfDoubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("coordinates", "coordinates", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeoJson(
            coordinates = coordinates ?: throw Util.missingProperty("coordinates",
                "coordinates", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeoJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        listOfListOfListOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}

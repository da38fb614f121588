/*
 * Converts MetadataRequest to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads fields into locals and records which keys appeared in a bitmask, then calls either the
 * normal constructor or the reflective defaults constructor cached in constructorRef; toJson
 * writes all five keys in a fixed order.
 */
package com.garderia.activitydata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetadataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataRequest>() {
    /**
     * The order of these names fixes the indices selectName returns, which the branches in
     * fromJson match; reordering one without the other mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_description",
        "created_date", "latitude", "longitude", "updated_date")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addressDescription")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * Looked up on first need and then reused; concurrent first calls may each do the lookup, with
     * the last write kept.
     */
    @Volatile
    private var constructorRef: Constructor<MetadataRequest>? = null

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(MetadataRequest)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MetadataRequest").append(')') }

    override fun fromJson(reader: JsonReader): MetadataRequest {
        var addressDescription: String? = null
        var createdDate: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var updatedDate: String? = null
        // Starts with every bit set; each key read clears its own bit (1, 2, 4, 8, 16), even when
        // its value is JSON null. A repeated key just overwrites the local.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    updatedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, so all five keys appeared. Example:
        // with only latitude and longitude, the mask is 0xfffffff3 and bits 1, 2 and 16 tell the
        // constructor to default the other three.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MetadataRequest(
                addressDescription = addressDescription,
                createdDate = createdDate,
                latitude = latitude,
                longitude = longitude,
                updatedDate = updatedDate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor,
            // indicating the unset parameters using the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MetadataRequest> = this.constructorRef ?:
                    MetadataRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Double::class.javaObjectType,
                        Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that the defaults constructor requires.
            localConstructor.newInstance(
                addressDescription,
                createdDate,
                latitude,
                longitude,
                updatedDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: MetadataRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.name("address_description")
        nullableStringAdapter.toJson(writer, `value`.addressDescription)
        writer.name("created_date")
        nullableStringAdapter.toJson(writer, `value`.createdDate)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, `value`.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, `value`.longitude)
        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, `value`.updatedDate)
        writer.endObject()
    }
}

/*
 * Reads and writes MetadataEntity as a JSON object with five optional keys, using one nullable
 * String adapter and one nullable Double adapter. fromJson collects values into locals and marks
 * each key seen by clearing its bit in a mask. After the object ends, the mask picks either the
 * plain constructor or a default-argument constructor found by reflection and cached in
 * constructorRef. toJson emits the same five names in a fixed order.
 */
package com.garderia.database.entity.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetadataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataEntity>() {
    /**
     * This order fixes the index selectName returns and so the bit each branch clears:
     * address_description is bit 0 and updated_date is bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_description",
            "created_date", "latitude", "longitude", "updated_date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "addressDescription")

    /**
     * Uses the boxed Double type so a JSON null maps to null. It is shared by latitude and
     * longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "latitude")

    /**
     * Cached after the first lookup, and volatile so other threads see it once written.
     */
    @Volatile
    private var constructorRef: Constructor<MetadataEntity>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MetadataEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): MetadataEntity {
        var addressDescription: String? = null
        var createdDate: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var updatedDate: String? = null
        // A set bit i means parameter i was not in the JSON and should take its default. All bits
        // start set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addressDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    // A key that is present with a null value still clears its bit, so the null is
                    // passed on as given.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    updatedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // If every key was present, -1 with bits 0 to 4 cleared leaves 0xffffffe0, and all values
        // go to the ordinary constructor. For example, if only latitude and longitude were read,
        // the mask is 0xfffffff3 and the else branch runs.
        return if (mask == 0xffffffe0.toInt()) {
            MetadataEntity(
                    addressDescription = addressDescription,
                    createdDate = createdDate,
                    latitude = latitude,
                    longitude = longitude,
                    updatedDate = updatedDate
            )
        } else {
            // The synthetic constructor takes the five values, the mask and a marker. It
            // substitutes the declared default for each parameter whose bit is still set, such as
            // bits 0, 1 and 4 in the example above.
            val localConstructor: Constructor<MetadataEntity> = this.constructorRef ?:
                MetadataEntity::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                this.constructorRef = it
            }

            // Call the synthetic constructor with positional arguments and the defaults mask
            localConstructor.newInstance(addressDescription, createdDate, latitude, longitude,
                    updatedDate, mask, /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Null properties are written or dropped according to the writer's serializeNulls setting. The
     * field order matches options.
     */
    override fun toJson(writer: JsonWriter, value_: MetadataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_description")
        nullableStringAdapter.toJson(writer, value_.addressDescription)
        writer.name("created_date")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, value_.updatedDate)
        writer.endObject()
    }
}

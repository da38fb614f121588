/*
 * Converts between ProtectionResponse and JSON objects with the keys "index", "description" and
 * "image_url", using Moshi adapters for an int, a non-null string and a nullable string. fromJson
 * accepts the keys in any order and skips unknown ones. It uses a bit mask to record whether
 * image_url appeared. If it did, fromJson calls the primary constructor. If not, it calls the
 * synthetic constructor that takes a mask, so the class fills imageUrl itself. That constructor is
 * looked up by reflection once and cached in a volatile field shared by all calls. toJson writes
 * the three keys in a fixed order.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProtectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProtectionResponse>() {
    /**
     * selectName returns a name's position in this list, so index, description and image_url map
     * to branches 0, 1 and 2 in fromJson; reordering these names means reordering those branches
     * too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "description",
        "image_url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "index")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Two threads may each look up the constructor the first time, but they find the same one, and
     * volatile makes the cached value visible to later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ProtectionResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProtectionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProtectionResponse {
        var index: Int? = null
        var description: String? = null
        var imageUrl: String? = null
        // Bit 2 is cleared once image_url has been read; otherwise the default constructor fills it
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options, and that branch drops the name and
            // its whole value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for index or description fails here with
                    // unexpectedNull, while a key that is absent fails after the loop with
                    // missingProperty.
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                        "index", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb is -1 with only bit 2 cleared (binary ...11111011), marking
                    // imageUrl as supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"index":1,"description":"x","image_url":null} bit 2 is cleared and the primary
        // constructor gets imageUrl = null; without image_url the mask stays -1 and the else
        // branch runs.
        if (mask0 == 0xfffffffb.toInt()) {
            return ProtectionResponse(
                index = index ?: throw Util.missingProperty("index", "index", reader),
                description = description ?: throw Util.missingProperty("description",
                    "description", reader),
                imageUrl = imageUrl
            )
        } else {
            // The parameter list is the three properties, then the int mask, then the marker type
            // that sets the synthetic constructor apart from the primary one.
            val localConstructor = constructorRef ?: ProtectionResponse::class.java
                .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {

                    constructorRef = it
                }
            return localConstructor.newInstance(
                index ?: throw Util.missingProperty("index", "index", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                imageUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProtectionResponse?) {
        // Null values are rejected rather than written as JSON null; callers wanting null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // These key names must match options so that the output of toJson reads back through
        // fromJson.
        writer.beginObject()
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

}

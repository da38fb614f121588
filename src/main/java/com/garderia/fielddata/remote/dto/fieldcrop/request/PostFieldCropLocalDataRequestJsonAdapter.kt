/*
 * Converts PostFieldCropLocalDataRequest to and from a JSON object whose only key is updated_date,
 * reading the value through a nullable String adapter. fromJson records in mask0 whether the key
 * was present. When the key is absent, it uses a cached reflective constructor that applies the
 * default value.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostFieldCropLocalDataRequestJsonAdapter(
    moshi: Moshi,
): JsonAdapter<PostFieldCropLocalDataRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updated_date")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "updatedDate")

    @Volatile
    private var constructorRef: Constructor<PostFieldCropLocalDataRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostFieldCropLocalDataRequest)"

    override fun fromJson(reader: JsonReader): PostFieldCropLocalDataRequest {
        reader.beginObject()
        var mask0 = -1
        var updatedDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here and still clears bit 0, so it takes
                    // the direct constructor path.
                    updatedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Keys other than updated_date are dropped along with their values, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return PostFieldCropLocalDataRequest(
                updatedDate
            )
        } else {
            val localConstructor: Constructor<PostFieldCropLocalDataRequest> =
                this.constructorRef ?: PostFieldCropLocalDataRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                updatedDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: PostFieldCropLocalDataRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, `value`.updatedDate)
        writer.endObject()
    }
}

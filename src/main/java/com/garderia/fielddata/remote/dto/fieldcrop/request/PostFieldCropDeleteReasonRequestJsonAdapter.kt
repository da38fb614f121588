/*
 * Reads and writes PostFieldCropDeleteReasonRequest as a JSON object with one optional key, and
 * hands the list itself to a Moshi List<Int> adapter. fromJson uses a bit mask to track whether
 * the key appeared. If it did, it calls the plain constructor. If not, it calls a reflective
 * defaults constructor, which is looked up once and cached in constructorRef.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostFieldCropDeleteReasonRequestJsonAdapter(
    moshi: Moshi,
): JsonAdapter<PostFieldCropDeleteReasonRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("field_crop_delete_reason_id")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "fieldCropDeleteReasonId")

    @Volatile
    private var constructorRef: Constructor<PostFieldCropDeleteReasonRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostFieldCropDeleteReasonRequest)"

    override fun fromJson(reader: JsonReader): PostFieldCropDeleteReasonRequest {
        reader.beginObject()
        // All bits start set, and bit 0 is cleared once the key is read, so a bit still set marks
        // a parameter that must take its default value.
        var mask0 = -1
        var fieldCropDeleteReasonId: List<Int>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    fieldCropDeleteReasonId = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"field_crop_delete_reason_id":[1,2]} leaves mask0 at 0xfffffffe and calls the
        // constructor directly, while {} leaves it at -1 and takes the defaults path, which yields
        // null.
        if (mask0 == 0xfffffffe.toInt()) {
            return PostFieldCropDeleteReasonRequest(
                fieldCropDeleteReasonId
            )
        } else {
            val localConstructor: Constructor<PostFieldCropDeleteReasonRequest> =
                this.constructorRef ?: PostFieldCropDeleteReasonRequest::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                fieldCropDeleteReasonId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: PostFieldCropDeleteReasonRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field_crop_delete_reason_id")
        // The key is written even for a null list; whether it stays in the output as null depends
        // on the writer's serializeNulls setting.
        nullableListOfIntAdapter.toJson(writer, `value`.fieldCropDeleteReasonId)
        writer.endObject()
    }
}

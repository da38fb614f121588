/*
 * Converts PostFieldReCropDataResponse to and from a JSON object with the keys old_field_crop and
 * new_field_crop. Both keys are read and written through one shared nullable adapter for
 * PostFieldCropLocalDataResponse. While reading, fromJson records in a bit mask which keys
 * appeared. When both keys appeared it calls the constructor directly; otherwise it calls the
 * defaults constructor, found by reflection and cached in constructorRef, so absent keys take the
 * class's default values. toJson writes both keys in a fixed order.
 */
package com.garderia.fielddata.remote.dto.fieldcrop.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostFieldReCropDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostFieldReCropDataResponse>() {
    /**
     * selectName returns the position in this list, so 0 means old_field_crop and 1 means
     * new_field_crop; reordering the list breaks the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("old_field_crop", "new_field_crop")

    private val nullablePostFieldCropLocalDataResponseAdapter:
            JsonAdapter<PostFieldCropLocalDataResponse?> =
        moshi.adapter(
            PostFieldCropLocalDataResponse::class.java, emptySet(), "oldFieldCrop"
        )

    @Volatile
    private var constructorRef: Constructor<PostFieldReCropDataResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "PostFieldReCropDataResponse" + ")"

    override fun fromJson(reader: JsonReader): PostFieldReCropDataResponse {
        var oldFieldCrop: PostFieldCropLocalDataResponse? = null
        var newFieldCrop: PostFieldCropLocalDataResponse? = null
        // The mask starts with every bit set; bit 0 is cleared when old_field_crop is read and bit
        // 1 when new_field_crop is read, even if the JSON value is null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    oldFieldCrop =
                        nullablePostFieldCropLocalDataResponseAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    newFieldCrop =
                        nullablePostFieldCropLocalDataResponseAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present; if only
        // new_field_crop came, mask is 0xfffffffd, and the set bit 0 tells the defaults
        // constructor to use the default for oldFieldCrop.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            return PostFieldReCropDataResponse(
                oldFieldCrop = oldFieldCrop,
                newFieldCrop = newFieldCrop
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PostFieldReCropDataResponse> =
                this.constructorRef ?:
                PostFieldReCropDataResponse::class.java.getDeclaredConstructor(
                    PostFieldCropLocalDataResponse::class.java,
                    PostFieldCropLocalDataResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                oldFieldCrop,
                newFieldCrop,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostFieldReCropDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("old_field_crop")
        nullablePostFieldCropLocalDataResponseAdapter.toJson(writer, value_.oldFieldCrop)
        writer.name("new_field_crop")
        nullablePostFieldCropLocalDataResponseAdapter.toJson(writer, value_.newFieldCrop)
        writer.endObject()
    }
}

/*
 * Converts PostImageProcessingRequest to and from a two-key JSON object in which both keys are
 * required and non-null. fromJson reads each matched key through a non-nullable adapter and throws
 * on an explicit null. After the loop it throws for any key it never saw. toJson writes both keys
 * in a fixed order.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostImageProcessingRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostImageProcessingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_key",
        "product_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imageKey")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productID")

    override fun toString(): String = "GeneratedJsonAdapter(PostImageProcessingRequest)"

    override fun fromJson(reader: JsonReader): PostImageProcessingRequest {
        reader.beginObject()
        var imageKey: String? = null
        var productID: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once via unexpectedNull; a repeated key overwrites the
                // earlier value.
                0 -> imageKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageKey", "image_key", reader)
                1 -> productID = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productID", "product_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object has been consumed; e.g.
        // {"image_key":"a"} reaches missingProperty for productID. No defaults constructor or mask
        // is needed because neither property declares a default.
        return PostImageProcessingRequest(
            imageKey = imageKey ?: throw Util.missingProperty("imageKey", "image_key", reader),
            productID = productID ?: throw Util.missingProperty("productID", "product_id", reader)
        )
    }

    /**
     * Writes image_key then product_id; a null request throws unless this adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PostImageProcessingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_key")
        stringAdapter.toJson(writer, value_.imageKey)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productID)
        writer.endObject()
    }
}

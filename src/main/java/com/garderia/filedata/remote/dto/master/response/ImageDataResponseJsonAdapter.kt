/*
 * Converts ImageDataResponse to and from a JSON object, sharing one String adapter for both
 * fields. fromJson takes the names in any order and skips unknown ones. It rejects an explicit
 * null at once, but a missing name only after the object closes. toJson writes both names in fixed
 * order.
 */
package com.garderia.filedata.remote.dto.master.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDataResponse>() {
  /**
   * selectName returns the index in this list: 0 for "key", 1 for "pre_signed_url".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "pre_signed_url")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ImageDataResponse)") }

  override fun fromJson(reader: JsonReader): ImageDataResponse {
    var key: String? = null
    var preSignedUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        // A present but null value throws here rather than being kept.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> preSignedUrl = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("preSignedUrl", "pre_signed_url", reader)
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is caught only here, so {"key":"a"} fails on preSignedUrl after endObject.
    return ImageDataResponse(
      key = key ?: throw Util.missingProperty("key", "key", reader),
      preSignedUrl = preSignedUrl ?: throw Util.missingProperty("preSignedUrl", "pre_signed_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageDataResponse?) {
    if(value_==null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("pre_signed_url")
    stringAdapter.toJson(writer, value_.preSignedUrl)
    writer.endObject()
  }
}

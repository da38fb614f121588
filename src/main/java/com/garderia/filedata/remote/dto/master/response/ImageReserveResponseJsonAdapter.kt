/*
 * Converts ImageReserveResponse to and from a JSON object in which all six fields are optional
 * strings. fromJson reads names in any order into local variables and skips unknown names. It
 * builds the object without checking that any field was present. toJson writes all six names in
 * declaration order.
 */
package com.garderia.filedata.remote.dto.master.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageReserveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageReserveResponse>() {
  /**
   * The position in this list is the index selectName returns, so 0 to 5 must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pre_signed_url", "file_fullname",
	  "content_type", "user_type", "user_id", "key")
  /**
   * One nullable String adapter serves all six fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "preSignedUrl")

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ImageReserveResponse)") }

  override fun fromJson(reader: JsonReader): ImageReserveResponse {
    // Each starts null, so an absent field and an explicit null give the same result.
    var preSignedUrl: String? = null
    var fileFullName: String? = null
    var contentType: String? = null
    var userType: String? = null
    var userId: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        // If a name appears twice, the later value overwrites the earlier one.
        0 -> preSignedUrl = nullableStringAdapter.fromJson(reader)
        1 -> fileFullName = nullableStringAdapter.fromJson(reader)
        2 -> contentType = nullableStringAdapter.fromJson(reader)
        3 -> userType = nullableStringAdapter.fromJson(reader)
        4 -> userId = nullableStringAdapter.fromJson(reader)
        5 -> key = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no missing-field check here: {} yields an object with all six fields null.
    return ImageReserveResponse(
      preSignedUrl = preSignedUrl,
      fileFullName = fileFullName,
      contentType = contentType,
      userType = userType,
      userId = userId,
      key = key
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageReserveResponse?) {
    // The adapter itself rejects a null object; wrapping it with nullSafe() is needed for that.
    if(value_==null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still handed to the adapter as null rather than skipped here.
    writer.beginObject()
    writer.name("pre_signed_url")
    nullableStringAdapter.toJson(writer, value_.preSignedUrl)
    writer.name("file_fullname")
    nullableStringAdapter.toJson(writer, value_.fileFullName)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("user_type")
    nullableStringAdapter.toJson(writer, value_.userType)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}

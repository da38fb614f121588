/*
 * Reads and writes GetFieldResponse JSON through Moshi, handing each of its four fields to a typed
 * sub-adapter that is fetched from the Moshi instance once, at construction. fromJson collects the
 * values into nullable locals during a single pass over the object, then requires every one of
 * them before calling the constructor. toJson emits data, error_code, message and success in that
 * fixed order. Any exception from the FieldDto list adapter is not caught here and passes out of
 * fromJson.
 */
package com.garderia.fielddata.remote.dto.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetFieldResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetFieldResponse>() {
  /**
   * The index order here sets the when branches: 0 data, 1 error_code, 2 message, 3 success.
   * Changing it means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_code", "message",
      "success")

  private val listOfFieldDtoAdapter: JsonAdapter<List<FieldDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldDto::class.java), emptySet(),
      "data")

  /**
   * This adapter yields a boxed Int, so a JSON null comes back as null and is rejected below
   * instead of becoming 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  /**
   * 38 is exact: 21 prefix chars, 16 for GetFieldResponse, and one closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetFieldResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetFieldResponse {
    var _reader: JsonReader = reader
    // The trailing underscore keeps the local apart from the data property; errors still report
    // the JSON name data.
    var data_: List<FieldDto>? = null
    var errorCode: Int? = null
    var message: String? = null
    var success: Boolean? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          data_ = listOfFieldDtoAdapter.fromJson(_reader)
          if (data_ == null) {
              throw Util.unexpectedNull("data_", "data", _reader)
          }
        }
        1 -> {
          errorCode = intAdapter.fromJson(_reader)
          if (errorCode == null) {
              throw Util.unexpectedNull("errorCode", "error_code", _reader)
          }
        }
        2 -> {
          message = stringAdapter.fromJson(_reader)
          if (message == null) {
              throw Util.unexpectedNull("message", "message", _reader)
          }
        }
        3 -> {
          success = booleanAdapter.fromJson(_reader)
          if (success == null) {
              throw Util.unexpectedNull("success", "success", _reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // The checks run in declaration order, so when both data and message are absent, only data is
    // reported.
    if (data_ == null) {
      throw Util.missingProperty("data_", "data", _reader)
    }
    if (errorCode == null) {
      throw Util.missingProperty("errorCode", "error_code", _reader)
    }
    if (message == null) {
      throw Util.missingProperty("message", "message", _reader)
    }
    if (success == null) {
      throw Util.missingProperty("success", "success", _reader)
    }
    return GetFieldResponse(
        data = data_,
        errorCode = errorCode,
        message = message,
        success = success
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetFieldResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    var _writer: JsonWriter = writer
    var _value: GetFieldResponse = value_
    _writer.beginObject()
    _writer.name("data")
    listOfFieldDtoAdapter.toJson(_writer, _value.data)
    _writer.name("error_code")
    intAdapter.toJson(_writer, _value.errorCode)
    _writer.name("message")
    stringAdapter.toJson(_writer, _value.message)
    _writer.name("success")
    booleanAdapter.toJson(_writer, _value.success)
    _writer.endObject()
  }
}

/*
 * Converts TableResponse to and from JSON with Moshi, using separate adapters for the required
 * name, the nullable date and the list of row maps. Reading matches names against a fixed option
 * list and skips unknown keys. Because no property has a default, it always builds the object
 * through the primary constructor. Writing emits the three fields in a fixed order.
 */
package com.garderia.mastersdatadata.remote.dto.master.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TableResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TableResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("table_name", "updated_date",
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tableName")

  /**
   * Accepts JSON null, so an explicit null and an absent updated_date both yield null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "updatedDate")

  /**
   * Rows decode through Moshi's general-purpose adapters, so a JSON number such as 1 arrives as
   * the Double 1.0 and nested objects arrive as maps.
   */
  private val listOfMapOfStringAnyAdapter: JsonAdapter<List<@JvmSuppressWildcards Map<String,
      Any?>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
      emptySet(), "data")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TableResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TableResponse {
    var tableName: String? = null
    var updatedDate: String? = null
    var data: List<Map<String, Any?>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required: an explicit null throws here, while an absent key throws later at
        // construction.
        0 -> tableName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tableName", "table_name", reader)
        1 -> updatedDate = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted and gives an empty list; only null or absence fails.
        2 -> data = listOfMapOfStringAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TableResponse(
      tableName = tableName ?: throw Util.missingProperty("tableName", "table_name", reader),
      updatedDate = updatedDate,
      data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TableResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("table_name")
    stringAdapter.toJson(writer, value.tableName)
    writer.name("updated_date")
    // A null updatedDate goes through a null value, so whether the key appears depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.updatedDate)
    writer.name("data")
    listOfMapOfStringAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}

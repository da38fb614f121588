/*
 * Converts MasterDataRequest to and from JSON, mapping the local_data key to localData and handing
 * the list itself to a Moshi adapter for List<TableRequest>. While reading, mask0 records whether
 * local_data appeared. If it did, the primary constructor is called directly. Otherwise a
 * constructor taking a default mask is looked up once, cached in constructorRef, and called so
 * that localData receives its declared default.
 */
package com.garderia.mastersdatadata.remote.dto.master.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasterDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MasterDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("local_data")

  private val nullableListOfTableRequestAdapter: JsonAdapter<List<TableRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TableRequest::class.java),
      emptySet(), "localData")

  /**
   * Volatile makes a cached constructor visible to other threads, and concurrent lookups only
   * repeat work.
   */
  @Volatile
  private var constructorRef: Constructor<MasterDataRequest>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MasterDataRequest").append(')') }

  override fun fromJson(reader: JsonReader): MasterDataRequest {
    var localData: List<TableRequest>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "local_data")
          localData = nullableListOfTableRequestAdapter.fromJson(reader)
          // Clearing bit 0 marks localData as supplied; any value, including null, counts.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      MasterDataRequest(
        localData = localData
      )
    } else {
      // When the key is absent, mask0 stays -1, which asks for the default; the trailing null
      // fills the marker parameter.
      val localConstructor: Constructor<MasterDataRequest> = this.constructorRef ?:
          MasterDataRequest::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        localData,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MasterDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("local_data")
    nullableListOfTableRequestAdapter.toJson(writer, value_.localData)
    writer.endObject()
  }
}

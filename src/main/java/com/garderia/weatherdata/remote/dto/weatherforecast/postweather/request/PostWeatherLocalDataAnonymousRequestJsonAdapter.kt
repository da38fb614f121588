/*
 * Reads and writes PostWeatherLocalDataAnonymousRequest as JSON with Moshi, matching farmer_id and
 * sync_table by their index in options. fromJson records in a bitmask whether sync_table was seen.
 * It then picks between the plain constructor and a reflective one that lets the Kotlin default
 * apply. The reflective constructor is looked up once and kept in constructorRef. toJson writes
 * both keys in a fixed order.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostWeatherLocalDataAnonymousRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostWeatherLocalDataAnonymousRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("farmer_id", "sync_table")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "farmerId")

  private val nullableListOfPostWeatherLocalDataRequestAdapter:
      JsonAdapter<List<PostWeatherLocalDataRequest>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PostWeatherLocalDataRequest::class.java), emptySet(), "syncTable")

  @Volatile
  private var constructorRef: Constructor<PostWeatherLocalDataAnonymousRequest>? = null

  /**
   * Capacity 58 equals the length of the full string built.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PostWeatherLocalDataAnonymousRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PostWeatherLocalDataAnonymousRequest {
    var syncTable: List<PostWeatherLocalDataRequest>? = null
    reader.beginObject()
    var farmerId: String? = null
    // All bits set means every defaultable parameter is still missing; bit 1 (value 2) stands for
    // syncTable.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> farmerId = nullableStringAdapter.fromJson(reader)
        1 -> {
          syncTable = nullableListOfPostWeatherLocalDataRequestAdapter.fromJson(reader)
          // -1 and -3 clears bit 1, giving -3. This happens even for an explicit JSON null, so
          // that null is kept rather than replaced by the default.
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // farmerId has no default and keeps its bit set, so -3 means sync_table was present.
    return if (mask0 == -3) {
      PostWeatherLocalDataAnonymousRequest(
          farmerId = farmerId,
          syncTable = syncTable
      )
    } else {
      // Missing sync_table: use the synthetic constructor so the default value applies.
      val localConstructor = this.constructorRef ?:
          PostWeatherLocalDataAnonymousRequest::class.java.getDeclaredConstructor(
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask -1 with syncTable null makes the constructor use listOf(); a missing
      // farmer_id stays null.
      localConstructor.newInstance(
          farmerId,
          syncTable,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostWeatherLocalDataAnonymousRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("farmer_id")
    nullableStringAdapter.toJson(writer, value_.farmerId)
    writer.name("sync_table")
    nullableListOfPostWeatherLocalDataRequestAdapter.toJson(writer, value_.syncTable)
    writer.endObject()
  }
}

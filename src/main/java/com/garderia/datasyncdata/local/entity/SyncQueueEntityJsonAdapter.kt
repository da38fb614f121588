/*
 * Converts SyncQueueEntity to and from a JSON object with the keys id, end_point_id, body_request
 * and update_date. Reading collects each known key into a local, records which keys appeared in a
 * bitmask, and then builds the entity. If every key was seen it calls the constructor directly;
 * otherwise it calls the Kotlin defaults constructor, which it looks up by reflection and caches.
 * Writing emits all four keys in a fixed order.
 */
package com.garderia.datasyncdata.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyncQueueEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SyncQueueEntity>() {
  /**
   * The order of these names sets the indexes 0 to 3 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "end_point_id",
      "body_request", "update_date")

  /**
   * One adapter serves both id and endPointId, and a JSON null reads as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bodyRequest")

  /**
   * Holds the reflected defaults constructor once the first read with missing keys has looked it
   * up, so later reads skip the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SyncQueueEntity>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SyncQueueEntity").append(')') }

  public override fun fromJson(reader: JsonReader): SyncQueueEntity {
    var id: Int? = null
    var endPointId: Int? = null
    var bodyRequest: String? = null
    var updateDate: String? = null
    // Starts with every bit set. Each key found clears its bit: bit 0 for id, 1 for end_point_id,
    // 2 for body_request and 3 for update_date.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          endPointId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bodyRequest = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          updateDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only id and body_request present, the mask ends as 0xfffffffa. That fails this test,
    // and bits 1 and 3 stay set, so the defaults constructor applies defaults for endPointId and
    // updateDate.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      SyncQueueEntity(id, endPointId, bodyRequest, updateDate)
    } else {
      // Reflectively invoke the synthetic defaults constuctor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<SyncQueueEntity> = this.constructorRef ?:
          SyncQueueEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the mask as the int that marks which parameters take defaults, and null for the
      // trailing marker parameter.
      localConstructor.newInstance(
          id,
          endPointId,
          bodyRequest,
          updateDate,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SyncQueueEntity?) {
    if (value_ == null) {
      // A null value throws here unless the adapter is wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("end_point_id")
    nullableIntAdapter.toJson(writer, value_.endPointId)
    writer.name("body_request")
    nullableStringAdapter.toJson(writer, value_.bodyRequest)
    writer.name("update_date")
    nullableStringAdapter.toJson(writer, value_.updateDate)
    writer.endObject()
  }
}

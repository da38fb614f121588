/*
 * Converts RefreshTokenRequest to and from JSON with Moshi. fromJson matches keys by index against
 * options and records in mask0 which defaulted parameters arrived. That mask picks a direct
 * constructor call or a reflective one. toJson writes both keys in a fixed order.
 */
package com.garderia.network.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RefreshTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshTokenRequest>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is refresh_token, 1 is location.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "location")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")
  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "location")
  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RefreshTokenRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenRequest)"

  override fun fromJson(reader: JsonReader): RefreshTokenRequest {
    // All bits start set; a set bit marks a parameter whose declared default should be used.
    var mask0 = -1
    var refreshToken: String? = null
    var location: Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refreshToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
        1 -> {
          location = nullableLocationAdapter.fromJson(reader)
          // Clears bit 1, the location parameter, even when the JSON value was null, so an
          // explicit null is passed as given; -1 and 0xfffffffd gives 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means location was present, so the primary constructor is called directly;
    // otherwise the defaults path below runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return RefreshTokenRequest(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
            reader),
        location = location
      )
    } else {
      // When location was absent, the Kotlin defaults constructor taking the mask and a marker is
      // looked up reflectively once and then reused.
      val localConstructor: Constructor<RefreshTokenRequest> = this.constructorRef ?:
          RefreshTokenRequest::class.java.getDeclaredConstructor(String::class.java,
          Location::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
          location, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}

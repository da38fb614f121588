/*
 * Reads and writes PostWeatherFollowRequest as a JSON object with the keys flag, country_id and
 * data. fromJson tracks only country_id in its mask, because it is the one parameter with a
 * default. It then builds the object directly or through a cached default-argument constructor.
 * The data value goes to whatever adapter Moshi resolves for PostWeatherFollowDetailRequest.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostWeatherFollowRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostWeatherFollowRequest>() {
  /**
   * selectName returns index 0, 1 or 2 for flag, country_id or data, matching the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flag","country_id","data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "flag")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countryId")

  private val nullablePostWeatherFollowDetailRequestAdapter:
      JsonAdapter<PostWeatherFollowDetailRequest?> =
      moshi.adapter(PostWeatherFollowDetailRequest::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<PostWeatherFollowRequest>? = null

  /**
   * 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PostWeatherFollowRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): PostWeatherFollowRequest {
    var flag: String? = null
    var countryId: Int? = null
    var data: PostWeatherFollowDetailRequest? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // flag and data clear no bit because they have no defaults, so a missing key just leaves
        // them null.
        0 -> flag =nullableStringAdapter.fromJson(reader)
        1 -> {
          countryId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> data = nullablePostWeatherFollowDetailRequestAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"country_id":5} leaves the mask at 0xfffffffd and takes the direct call, while
    // {"flag":"a"} leaves it at -1, so countryId must come from its default.
    if (mask == 0xfffffffd.toInt()) {
      return PostWeatherFollowRequest(
        flag = flag,
        countryId = countryId,
          data =data
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<PostWeatherFollowRequest>? = constructorRef
      if (localConstructor == null) {
        // The constructor is looked up once and cached. Mask bit 1 makes it apply countryId's
        // default of null, and the marker slot gets null.
        localConstructor =
                PostWeatherFollowRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
            PostWeatherFollowDetailRequest::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          flag,
          countryId,
          data,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostWeatherFollowRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flag")
    nullableStringAdapter.toJson(writer, value_.flag)
    writer.name("country_id")
    nullableIntAdapter.toJson(writer, value_.countryId)
    writer.name("data")
    nullablePostWeatherFollowDetailRequestAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

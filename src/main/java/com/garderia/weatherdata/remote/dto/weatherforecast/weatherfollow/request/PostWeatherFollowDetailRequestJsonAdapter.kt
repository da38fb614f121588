/*
 * Reads and writes PostWeatherFollowDetailRequest as a JSON object with the keys id, name,
 * farmer_id, latitude and longitude. fromJson hands each known key's value to a nullable adapter
 * and clears that key's bit in a mask. The mask then picks either the plain constructor or a
 * default-argument constructor, which is looked up by reflection and cached in constructorRef.
 * toJson writes all five keys in a fixed order.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostWeatherFollowDetailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostWeatherFollowDetailRequest>() {
    /**
     * Key order here fixes the indexes that selectName returns: id is 0 and longitude is 4,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "farmer_id",
            "latitude", "longitude")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<PostWeatherFollowDetailRequest>? = null

    /**
     * 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PostWeatherFollowDetailRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PostWeatherFollowDetailRequest {
        var id: Int? = null
        var name: String? = null
        var farmerId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        // Bit n is cleared when the key at options index n is seen, even if its value is JSON
        // null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    farmerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means all five low bits were cleared, so every key appeared. For example, a
        // body with only id and name leaves the mask at 0xFFFFFFFC and takes the else branch.
        if (mask == 0xFFFFFFE0.toInt()) {
            return PostWeatherFollowDetailRequest(id, name, farmerId, latitude, longitude)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<PostWeatherFollowDetailRequest>? = constructorRef
            if (localConstructor == null) {
                // Its trailing Int receives the mask, whose set bits select the declared defaults,
                // as for farmerId, latitude and longitude in the example above; the marker slot
                // gets null.
                localConstructor = PostWeatherFollowDetailRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, Double::class.javaObjectType,
                        Double::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(id, name, farmerId, latitude, longitude, mask, null)
        }
    }

    /**
     * Null values are still written; whether a null pair appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PostWeatherFollowDetailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("farmer_id")
        nullableStringAdapter.toJson(writer, value_.farmerId)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}

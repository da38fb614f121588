/*
 * Converts between a JSON object with nine snake_case keys and a Weather instance. fromJson reads
 * keys in any order, matching them against options and passing each value to a type-specific
 * adapter. Required fields throw if null or missing, while farmer_id and the two nullable ids
 * accept null. Whether "deleted" appeared decides how Weather is built: mask0 records it, and when
 * it was absent a cached reflective constructor is called so Weather's own default applies. toJson
 * writes every property back under the same keys.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeatherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Weather>() {

    /**
     * Positions 0 to 8 in this list are the branch numbers in fromJson's when; reordering keys
     * here without renumbering the branches sends values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "farmer_id",
            "field_crop_id", "id", "weather_follow_id", "deleted", "create_by", "created_date",
            "updated_date")

    private val weatherResponseAdapter: JsonAdapter<WeatherResponse> =
            moshi.adapter(WeatherResponse::class.java, emptySet(), "weatherResponse")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "farmerId")

    /**
     * Uses the boxed Integer type so the result can be null, unlike intAdapter, which is declared
     * for the primitive int used by id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "fieldCropId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "deleted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createBy")

    /**
     * Holds the reflective constructor once it is looked up, so later reads without "deleted" skip
     * the lookup; Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Weather>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Weather").append(')') }

    override fun fromJson(reader: JsonReader): Weather {
        var weatherResponse: WeatherResponse? = null
        var farmerId: String? = null
        var fieldCropId: Int? = null
        var id: Int? = null
        var weatherFollowId: Int? = null
        var deleted: Boolean? = false
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        // Bit 5 is cleared once "deleted" was read, so its default is not applied
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one, since each
                // branch simply reassigns its variable.
                0 -> weatherResponse = weatherResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("weatherResponse", "data", reader)
                1 -> farmerId = nullableStringAdapter.fromJson(reader)
                2 -> fieldCropId = nullableIntAdapter.fromJson(reader)
                3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                4 -> weatherFollowId = nullableIntAdapter.fromJson(reader)
                5 -> {
                    deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
                            "deleted", reader)
                    // With mask0 at -1, this and leaves 0xffffffdf, the exact value tested after
                    // the loop.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> createBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy",
                        "create_by", reader)
                7 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
                        "created_date", reader)
                8 -> updatedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDate",
                        "updated_date", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when "deleted" was read: a payload with "deleted": true takes the
        // direct call with true, while one without "deleted" leaves mask0 at -1 and goes to the
        // reflective path.
        if (mask0 == (0xffffffdf.toInt())) {
            return Weather(
                    weatherResponse = weatherResponse ?: throw Util.missingProperty("weatherResponse", "data", reader),
                farmerId = farmerId,
                fieldCropId = fieldCropId,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                weatherFollowId = weatherFollowId,
                deleted = deleted!!,
                    createBy = createBy ?: throw Util.missingProperty("createBy", "create_by", reader),
                    createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
                    updatedDate = updatedDate ?: throw Util.missingProperty("updatedDate", "updated_date", reader)
            )
        } else {
            // Parameter types must follow Weather's declared order, primitive for id and deleted
            // and boxed for the nullable ints, then the int bit mask and the marker that Kotlin's
            // default-argument constructor takes.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Weather> = this.constructorRef ?:
                Weather::class.java.getDeclaredConstructor(WeatherResponse::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Int::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here deleted still holds its initial false, but bit 5 of mask0 is set, so the
            // constructor ignores it and uses Weather's default; required fields are still checked
            // before the call.
            return localConstructor.newInstance(
                    weatherResponse ?: throw Util.missingProperty("weatherResponse", "data", reader),
                farmerId,
                fieldCropId,
                    id ?: throw Util.missingProperty("id", "id", reader),
                weatherFollowId,
                deleted,
                    createBy ?: throw Util.missingProperty("createBy", "create_by", reader),
                    createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
                    updatedDate ?: throw Util.missingProperty("updatedDate", "updated_date", reader),
                    mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Weather?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Writes all nine keys in the order of options, passing nullable properties to the
        // nullable adapters, which handle null values.
        writer.run {
            beginObject()
            name("data")
            weatherResponseAdapter.toJson(this, value_.weatherResponse)
            name("farmer_id")
            nullableStringAdapter.toJson(this, value_.farmerId)
            name("field_crop_id")
            nullableIntAdapter.toJson(this, value_.fieldCropId)
            name("id")
            intAdapter.toJson(this, value_.id)
            name("weather_follow_id")
            nullableIntAdapter.toJson(this, value_.weatherFollowId)
            name("deleted")
            booleanAdapter.toJson(this, value_.deleted)
            name("create_by")
            stringAdapter.toJson(this, value_.createBy)
            name("created_date")
            stringAdapter.toJson(this, value_.createdDate)
            name("updated_date")
            stringAdapter.toJson(this, value_.updatedDate)
            endObject()
        }
    }
}

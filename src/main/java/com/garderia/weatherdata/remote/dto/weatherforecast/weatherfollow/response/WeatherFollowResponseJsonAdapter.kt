/*
 * Converts WeatherFollowResponse to and from a JSON object with snake_case keys. fromJson reads
 * each known key into its own nullable local, found by its position in options, and builds the
 * object only after the closing brace, so keys may come in any order and a repeated key keeps its
 * last value. A required key that holds JSON null fails at once, and a required key that never
 * appears fails after the object ends. toJson writes the same ten names in a fixed order, so its
 * output reads back through fromJson.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [WeatherFollowResponse]. A missing or null deleted reads as false; the other
 * optional keys read as null.
 */
class WeatherFollowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherFollowResponse>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * depend on that order: 0 is id and 9 is address_master_id. Reordering the list without
     * renumbering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "farmer_id", "latitude", "longitude",
        "created_date", "create_by", "updated_date", "deleted", "address_master_id",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "farmerId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    /**
     * The boxed Boolean class lets a JSON null come back as null instead of failing, and fromJson
     * then turns that null into false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "addressMasterId")

    override fun toString(): String = "GeneratedJsonAdapter(WeatherFollowResponse)"

    override fun fromJson(reader: JsonReader): WeatherFollowResponse {
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared.
        var id: Int? = null
        var name: String? = null
        var farmerId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var createdDate: String? = null
        var createBy: String? = null
        var updatedDate: String? = null
        var deleted: Boolean? = null
        var addressMasterId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws here with the field name, before the
                // missing-key check runs.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Optional keys keep a JSON null as null.
                2 -> farmerId = nullableStringAdapter.fromJson(reader)
                3 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                4 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                5 -> createdDate = nullableStringAdapter.fromJson(reader)
                6 -> createBy = nullableStringAdapter.fromJson(reader)
                7 -> updatedDate = nullableStringAdapter.fromJson(reader)
                // A JSON null leaves deleted null here, and the constructor call below turns that
                // into false, the same result as a missing key.
                8 -> deleted = nullableBooleanAdapter.fromJson(reader)
                9 -> addressMasterId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the unmatched name and skipValue drops
                    // its whole value, nested objects included, so the loop resumes at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null was never sent. For example,
        // {"id":1,"name":"a","latitude":1.0} gets here with longitude null and throws a
        // missing-property error for longitude.
        return WeatherFollowResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            farmerId = farmerId,
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            createdDate = createdDate,
            createBy = createBy,
            updatedDate = updatedDate,
            deleted = deleted ?: false,
            addressMasterId = addressMasterId,
        )
    }

    override fun toJson(writer: JsonWriter, value: WeatherFollowResponse?) {
        if (value == null) {
            // The adapter itself does not accept null, so a caller that may pass null must wrap it
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("farmer_id")
        nullableStringAdapter.toJson(writer, value.farmerId)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("created_date")
        nullableStringAdapter.toJson(writer, value.createdDate)
        writer.name("create_by")
        nullableStringAdapter.toJson(writer, value.createBy)
        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, value.updatedDate)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value.deleted)
        writer.name("address_master_id")
        nullableIntAdapter.toJson(writer, value.addressMasterId)
        writer.endObject()
    }
}

/*
 * Converts between JSON objects and WeatherEntity instances using Moshi. fromJson reads each key
 * into a local nullable slot. It records in a bit mask which of the parameters at constructor
 * positions 5 to 7 (created_date, updated_date, deleted) appeared. It then builds the object
 * either through the plain constructor or, when some of those keys are absent, through Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * all eight keys in a fixed order with the same per-type adapters.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [WeatherEntity].
 */
class WeatherEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherEntity>() {

    /**
     * fromJson's when branches depend on this index order: selectName returns 0 for "id" through 7
     * for "deleted". A new key needs a new branch and, if its parameter has a default, a new mask
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "data",
        "farmer_id",
        "field_crop_id",
        "weather_follow_id",
        "created_date",
        "updated_date",
        "deleted",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val weatherResponseAdapter: JsonAdapter<WeatherResponse> =
        moshi.adapter(WeatherResponse::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "farmerId")

    /**
     * One adapter serves both field_crop_id and weather_follow_id; the "fieldCropId" name only
     * labels it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "fieldCropId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

    @Volatile private var constructorRef: Constructor<WeatherEntity>? = null

    override fun fromJson(reader: JsonReader): WeatherEntity {
        var id: Int? = null
        var data: WeatherResponse? = null
        var farmerId: String? = null
        var fieldCropId: Int? = null
        var weatherFollowId: Int? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        var deleted: Boolean? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Any unknown key returns -1, and its name and value are skipped, so extra fields do
            // not break parsing; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null for id or data is rejected here, while an absent key is
                // caught only at construction.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> data = weatherResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                // These three have no mask bit, so an absent key and an explicit null both leave
                // null.
                2 -> farmerId = nullableStringAdapter.fromJson(reader)
                3 -> fieldCropId = nullableIntAdapter.fromJson(reader)
                4 -> weatherFollowId = nullableIntAdapter.fromJson(reader)
                // Each constant clears one bit matching the parameter position: 0xFFFFFFDF clears
                // bit 5 (32), 0xFFFFFFBF bit 6 (64), 0xFFFFFF7F bit 7 (128).
                5 -> { createdDate = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { updatedDate = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { deleted = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
            }
        }
        reader.endObject()

        // 0xFFFFFF1F is -1 with bits 5, 6 and 7 all cleared, so every defaulted key was read and
        // no default is needed. If "deleted" is missing, mask stays 0xFFFFFF9F and this branch is
        // skipped.
        if (mask == 0xFFFFFF1F.toInt()) {
            return WeatherEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                farmerId = farmerId,
                fieldCropId = fieldCropId,
                weatherFollowId = weatherFollowId,
                createdDate = createdDate,
                updatedDate = updatedDate,
                deleted = deleted,
            )
        }

        // Mirrors the default-argument constructor: the eight properties, then the Int mask and
        // the DefaultConstructorMarker; the lookup fails if WeatherEntity's constructor signature
        // changes.
        val ctor = constructorRef ?: WeatherEntity::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            WeatherResponse::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Set bits in mask make the constructor use the declared default for that parameter and
        // ignore the null passed; the trailing null fills the marker slot.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            data ?: throw Util.missingProperty("data_", "data", reader),
            farmerId,
            fieldCropId,
            weatherFollowId,
            createdDate,
            updatedDate,
            deleted,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeatherEntity?) {
        // Null input is refused; callers needing null support wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written in options order, including nullable ones; how a null value appears
        // depends on the writer's settings.
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("data"); weatherResponseAdapter.toJson(writer, value_.data)
        writer.name("farmer_id"); nullableStringAdapter.toJson(writer, value_.farmerId)
        writer.name("field_crop_id"); nullableIntAdapter.toJson(writer, value_.fieldCropId)
        writer.name("weather_follow_id"); nullableIntAdapter.toJson(writer, value_.weatherFollowId)
        writer.name("created_date"); nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("updated_date"); nullableStringAdapter.toJson(writer, value_.updatedDate)
        writer.name("deleted"); nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }

    /**
     * The capacity 35 is exactly the length of the appended text.
     */
    override fun toString(): String =
        StringBuilder(35).append("GeneratedJsonAdapter(WeatherEntity)").toString()
}

/*
 * Reads and writes WeatherFollowEntity as JSON through Moshi. fromJson walks the object once,
 * storing each recognised key in a local and clearing a mask bit for each of the five defaulted
 * properties it sees. The required id, name, latitude and longitude are checked for absence only
 * after the object ends. When all five defaulted keys were present, the data-class constructor is
 * called directly; otherwise a cached reflective default-argument constructor lets Kotlin fill the
 * missing values. toJson emits all ten keys in options order.
 */
package com.garderia.database.entity.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [WeatherFollowEntity].
 */
class WeatherFollowEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WeatherFollowEntity>() {

    /**
     * selectName maps a key to its index here, so the when branches 0 to 9 depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "farmer_id",
        "latitude",
        "longitude",
        "created_date",
        "create_by",
        "updated_date",
        "deleted",
        "address_master_id",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Non-null adapter for name; nullableStringAdapter below is shared by farmer_id, created_date,
     * create_by and updated_date.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "farmerId")

    /**
     * Latitude and longitude share this primitive double adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "addressMasterId")

    /**
     * Holds the reflective constructor after its first lookup so later reads that need defaults
     * skip getDeclaredConstructor.
     */
    @Volatile private var constructorRef: Constructor<WeatherFollowEntity>? = null

    override fun fromJson(reader: JsonReader): WeatherFollowEntity {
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
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a duplicate key keeps the
            // last value read.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // For a required field, a JSON null throws at once here, whereas a missing key is
                // reported only when the object is built.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // farmer_id has no default in the data class, so it clears no bit; absent and null
                // both give null.
                2 -> farmerId = nullableStringAdapter.fromJson(reader)
                3 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                4 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                5 -> { createdDate = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { createBy = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { updatedDate = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
                // Bits 8 (256) and 9 (512) stand for deleted and addressMasterId, the parameters
                // at indexes 8 and 9.
                8 -> { deleted = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFFFEFF.toInt() }
                9 -> { addressMasterId = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFDFF.toInt() }
            }
        }
        reader.endObject()

        // 0xFFFFFC1F is -1 minus 992, the sum of bits 5 through 9 (32+64+128+256+512), so it
        // matches only when all five defaulted keys were read. JSON without "deleted" leaves bit 8
        // set (mask 0xFFFFFD1F), and the reflective path yields deleted = false. An explicit
        // "deleted": null gives null instead.
        if (mask == 0xFFFFFC1F.toInt()) {
            return WeatherFollowEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                farmerId = farmerId,
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                createdDate = createdDate,
                createBy = createBy,
                updatedDate = updatedDate,
                deleted = deleted,
                addressMasterId = addressMasterId,
            )
        }

        // Parameter types must match the data class exactly: primitive for non-null Int and
        // Double, boxed for the nullable ones, then the mask Int and the marker class.
        val ctor = constructorRef ?: WeatherFollowEntity::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Missing required keys throw before the reflective call; bits still set in mask select
        // defaults, and the final null fills the marker slot.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            farmerId,
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            createdDate,
            createBy,
            updatedDate,
            deleted,
            addressMasterId,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WeatherFollowEntity?) {
        // Writing a null entity throws; wrap with nullSafe() to allow it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys go out in the same order as options, with nullable fields written even when null,
        // subject to the writer's null handling.
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("farmer_id"); nullableStringAdapter.toJson(writer, value_.farmerId)
        writer.name("latitude"); doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude"); doubleAdapter.toJson(writer, value_.longitude)
        writer.name("created_date"); nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("create_by"); nullableStringAdapter.toJson(writer, value_.createBy)
        writer.name("updated_date"); nullableStringAdapter.toJson(writer, value_.updatedDate)
        writer.name("deleted"); nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.name("address_master_id"); nullableIntAdapter.toJson(writer, value_.addressMasterId)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the adapter name string.
     */
    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(WeatherFollowEntity)").toString()
}

/*
 * Converts PostDiagnosisHistoryRequest to and from a JSON object whose eight snake_case keys map
 * to its eight nullable properties. Reading walks the object once. It matches each key against
 * options by index, decodes it with one of three shared nullable adapters and clears that key's
 * bit in a mask. When every key appeared, the primary constructor is called directly. Otherwise
 * the mask goes to Kotlin's synthetic defaults constructor, which is looked up by reflection once
 * and cached in constructorRef. Writing emits all eight keys in the same fixed order.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostDiagnosisHistoryRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostDiagnosisHistoryRequest>() {
    /**
     * Positions in this list are the indices selectName returns and that the when branches in
     * fromJson test, so reordering or inserting a name without renumbering both sides sends values
     * to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "disease_insect_cause_id",
        "field_crop_id",
        "latitude",
        "longitude",
        "disease_insect_diagnosis_type_id",
        "address_description",
        "farmer_id",
        "accuracy_percent"
    )

    /**
     * Shared by the four Int? properties; because it is nullable, a JSON null decodes to null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "diseaseInsectCauseId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "latitude")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "addressDescription")

    @Volatile
    private var constructorRef: Constructor<PostDiagnosisHistoryRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostDiagnosisHistoryRequest)"

    override fun fromJson(reader: JsonReader): PostDiagnosisHistoryRequest {
        reader.beginObject()
        var diseaseInsectCauseId: Int? = null
        var fieldCropId: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var diseaseInsectDiagnosisTypeId: Int? = null
        var addressDescription: String? = null
        var farmerId: String? = null
        var accuracyPercent: Int? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not listed; a repeated
            // key runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    diseaseInsectCauseId = nullableIntAdapter.fromJson(reader)
                    // A key given as an explicit null still clears its bit, so that property
                    // receives null rather than its declared default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    fieldCropId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    diseaseInsectDiagnosisTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    addressDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    farmerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    accuracyPercent = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with its low eight bits cleared, meaning all eight keys were read. For
        // example, a body lacking only farmer_id leaves bit 0x40 set, so mask0 is -192 and the
        // reflective path runs instead.
        if (mask0 == -256) {
            return PostDiagnosisHistoryRequest(
                diseaseInsectCauseId = diseaseInsectCauseId,
                fieldCropId = fieldCropId,
                latitude = latitude,
                longitude = longitude,
                diseaseInsectDiagnosisTypeId = diseaseInsectDiagnosisTypeId,
                addressDescription = addressDescription,
                farmerId = farmerId,
                accuracyPercent = accuracyPercent,
            )
        }
        // Some properties were absent: use the synthetic defaults constructor.
        val localConstructor: Constructor<PostDiagnosisHistoryRequest> = this.constructorRef
            ?: PostDiagnosisHistoryRequest::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The synthetic constructor takes the eight values, then the mask, whose set bits make
        // Kotlin substitute each absent property's declared default for the null passed in its
        // slot, then a marker argument given as null.
        return localConstructor.newInstance(
            diseaseInsectCauseId,
            fieldCropId,
            latitude,
            longitude,
            diseaseInsectDiagnosisTypeId,
            addressDescription,
            farmerId,
            accuracyPercent,
            mask0,
            null
        )
    }

    /**
     * Emits all eight names in the order of options; whether a null value and its name reach the
     * output depends on the JsonWriter's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PostDiagnosisHistoryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disease_insect_cause_id")
        nullableIntAdapter.toJson(writer, value_.diseaseInsectCauseId)
        writer.name("field_crop_id")
        nullableIntAdapter.toJson(writer, value_.fieldCropId)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("disease_insect_diagnosis_type_id")
        nullableIntAdapter.toJson(writer, value_.diseaseInsectDiagnosisTypeId)
        writer.name("address_description")
        nullableStringAdapter.toJson(writer, value_.addressDescription)
        writer.name("farmer_id")
        nullableStringAdapter.toJson(writer, value_.farmerId)
        writer.name("accuracy_percent")
        nullableIntAdapter.toJson(writer, value_.accuracyPercent)
        writer.endObject()
    }
}

/*
 * Turns a JSON object into a ProductBehaviorEntity and writes one back out. Reading walks the
 * object key by key and matches each key against a fixed option list. The parsed value goes into a
 * local, and that field's bit in a mask is cleared. If every field was seen, the primary
 * constructor is called. Otherwise a default-arguments constructor, found by reflection once and
 * then cached, receives the mask so absent fields take their Kotlin defaults. Writing emits all
 * seven keys in declaration order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ProductBehaviorEntity]. Fields missing from the JSON are
 * tracked in a bit mask so the default-arguments constructor can fill them in.
 */
class ProductBehaviorEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductBehaviorEntity>() {

    /**
     * Option indexes 0 to 6 must line up with the when branches in fromJson and with mask bits 0x1
     * to 0x40, so reordering this list means renumbering both.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "product_id", "create_by", "created_date", "updated_date", "deleted"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "deleted")

    @Volatile
    private var constructorRef: Constructor<ProductBehaviorEntity>? = null

    override fun fromJson(reader: JsonReader): ProductBehaviorEntity {
        var id: Int? = null
        var name: String? = null
        var productId: Int? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        var deleted = false
        // Starts with every bit set; any of the low seven bits still set at the end tells the
        // constructor to use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and an explicit JSON null still
                // counts as present and clears the bit.
                0 -> { id = nullableIntAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { productId = nullableIntAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { createBy = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { createdDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { updatedDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> {
                    deleted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF80 has exactly the low seven bits cleared, meaning every key was read; JSON with
        // only id and name leaves 0xFFFFFFFC, so the else branch runs.
        return if (mask == 0xFFFFFF80.toInt()) {
            ProductBehaviorEntity(
                id = id, name = name, productId = productId,
                createBy = createBy, createdDate = createdDate,
                updatedDate = updatedDate, deleted = deleted
            )
        } else {
            // The trailing Int parameter takes the mask, and the marker type selects the synthetic
            // defaults constructor rather than the primary one.
            val ctor = constructorRef ?: ProductBehaviorEntity::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The final null fills the marker argument.
            ctor.newInstance(id, name, productId, createBy, createdDate, updatedDate, deleted, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductBehaviorEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("product_id"); nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("create_by"); nullableStringAdapter.toJson(writer, value_.createBy)
        writer.name("created_date"); nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("updated_date"); nullableStringAdapter.toJson(writer, value_.updatedDate)
        writer.name("deleted"); booleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductBehaviorEntity)"
}

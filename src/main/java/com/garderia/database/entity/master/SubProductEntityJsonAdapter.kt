/*
 * Converts SubProductEntity to and from a JSON object. Reading walks the object once, keeping each
 * known key's value in a local and clearing that key's bit in a mask. It then builds the entity
 * with the plain constructor when all ten keys were seen. Otherwise it uses Kotlin's defaults
 * constructor, so missing keys take the class defaults. Three delegate adapters, obtained from
 * Moshi once at construction, handle single values in both directions.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SubProductEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SubProductEntity>() {
    /**
     * The index order here fixes the numbers matched in fromJson and the mask bit each key clears:
     * key 0 is id and key 9 is deleted.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "product_id", "name",
            "index", "image", "harvest_duration", "create_by", "created_date", "updated_date",
            "deleted")

    /**
     * One adapter instance serves all four Int? fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "deleted")

    @Volatile
    private var constructorRef: Constructor<SubProductEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SubProductEntity)"

    override fun fromJson(reader: JsonReader): SubProductEntity {
        var id: Int? = null
        var productId: Int? = null
        var name: String? = null
        var index: Int? = null
        var image: String? = null
        var harvestDuration: Int? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        // Starts at false only to fill the slot. If the key is absent, its mask bit stays set and
        // the constructor applies its own default.
        var deleted: Boolean? = false
        // All bits start set, meaning every parameter still needs its default, and reading key n
        // clears bit n. A repeated key overwrites the value and leaves the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    productId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    index = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    harvestDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    createBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    updatedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // A JSON null for deleted throws rather than falling back to false.
                    deleted = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, so this holds only when all ten keys
        // appeared. The Boolean cast then cannot meet null, because key 9 rejects null.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SubProductEntity(
                    id = id,
                    productId = productId,
                    name = name,
                    index = index,
                    image = image,
                    harvestDuration = harvestDuration,
                    createBy = createBy,
                    createdDate = createdDate,
                    updatedDate = updatedDate,
                    deleted = deleted as Boolean
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SubProductEntity> =
                    this.constructorRef ?: SubProductEntity::class.java.getDeclaredConstructor( Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the ten fields, the mask, then null for
            // the marker. For example, input with only id and deleted gives mask 0xfffffdfe, whose
            // set bits 1 to 8 make productId through updatedDate take their null defaults.
            return localConstructor.newInstance( id, productId, name, index, image,
                    harvestDuration, createBy, createdDate, updatedDate, deleted, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubProductEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, in options order. Whether null values reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("product_id")
        nullableIntAdapter.toJson(writer, value_.productId)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("index")
        nullableIntAdapter.toJson(writer, value_.index)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)

        writer.name("harvest_duration")
        nullableIntAdapter.toJson(writer, value_.harvestDuration)

        writer.name("create_by")
        nullableStringAdapter.toJson(writer, value_.createBy)

        writer.name("created_date")
        nullableStringAdapter.toJson(writer, value_.createdDate)

        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, value_.updatedDate)

        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)

        writer.endObject()
    }
}

/*
 * Converts PhonePrefixEntity to and from a JSON object through Moshi. Reading walks the object
 * once, matches each key against a fixed name table, hands the value to a per-type adapter and
 * clears one bit of a mask for each property seen. When every property was present, the public
 * constructor is called directly. Otherwise a cached reflective constructor receives the mask, so
 * unset properties take their declared defaults. Writing emits the twelve keys in table order.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhonePrefixEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PhonePrefixEntity>() {

    /**
     * Index order here must match the when branches in fromJson and the mask bits: the key at
     * index n clears bit 1 shl n.
     */
    private val options = JsonReader.Options.of(
        "id",
        "phone_prefix",
        "country_id",
        "mask_pattern",
        "mask_hidden_pattern",
        "digit",
        "display_digit",
        "prefix_padding_number",
        "create_by",
        "created_date",
        "updated_date",
        "deleted"
    )

    /**
     * Uses the boxed Integer type, so a JSON null can be read and written as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "phonePrefix"
    )

    /**
     * Serves only the non-null deleted property; fromJson rejects a null result from it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "deleted"
    )

    @Volatile
    private var constructorRef: Constructor<PhonePrefixEntity>? = null

    override fun toString() = "GeneratedJsonAdapter(PhonePrefixEntity)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PhonePrefixEntity {
        var id: Int? = null
        var phonePrefix: String? = null
        var countryId: Int? = null
        var maskPattern: String? = null
        var maskHiddenPattern: String? = null
        var digit: Int? = null
        var displayDigit: Int? = null
        var prefixPaddingNumber: Int? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        // Nullable only so the adapter result can be checked. When the key is absent, the mask
        // makes the constructor ignore this value.
        var deleted: Boolean? = false
        // Each set bit marks a parameter still left to its default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the bit, so the property ends up null as a
                // read value rather than as a default.
                0 -> { id = nullableIntAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { phonePrefix = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { countryId = nullableIntAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { maskPattern = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { maskHiddenPattern = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { digit = nullableIntAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { displayDigit = nullableIntAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { prefixPaddingNumber = nullableIntAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { createBy = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { createdDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { updatedDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> {
                    deleted = booleanAdapter.fromJson(reader)
                    // deleted may be missing but not null, so an explicit null fails here before
                    // its bit is cleared.
                    if (deleted == null) throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key outside the table, so that name and its
                    // value are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All twelve low bits cleared means every key appeared. For example, an object with only
        // id and deleted leaves the mask at 0xfffff7fe, so the reflective path below runs.
        if (mask == (0xfffff000).toInt()) {
            return PhonePrefixEntity(
                id,
                phonePrefix,
                countryId,
                maskPattern,
                maskHiddenPattern,
                digit,
                displayDigit,
                prefixPaddingNumber,
                createBy,
                createdDate,
                updatedDate,
                deleted!!
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Resolves the constructor that takes the twelve property values, an Int mask and a
            // marker argument; for each set bit, it substitutes that parameter's declared default.
            localConstructor = PhonePrefixEntity::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // Passes the mask unchanged and null for the marker; if the deleted bit is still set, the
        // passed false is replaced by the declared default.
        return localConstructor.newInstance(
            id,
            phonePrefix,
            countryId,
            maskPattern,
            maskHiddenPattern,
            digit,
            displayDigit,
            prefixPaddingNumber,
            createBy,
            createdDate,
            updatedDate,
            deleted,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhonePrefixEntity?) {
        // Nullable values must go through a nullSafe wrapper, because this adapter only writes
        // non-null entities.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as the options table, and null properties are handed
        // to the writer rather than skipped here.
        writer.beginObject()
        writer.name("id"); nullableIntAdapter.toJson(writer, value_.id)
        writer.name("phone_prefix"); nullableStringAdapter.toJson(writer, value_.phonePrefix)
        writer.name("country_id"); nullableIntAdapter.toJson(writer, value_.countryId)
        writer.name("mask_pattern"); nullableStringAdapter.toJson(writer, value_.maskPattern)
        writer.name("mask_hidden_pattern"); nullableStringAdapter.toJson(writer, value_.maskHiddenPattern)
        writer.name("digit"); nullableIntAdapter.toJson(writer, value_.digit)
        writer.name("display_digit"); nullableIntAdapter.toJson(writer, value_.displayDigit)
        writer.name("prefix_padding_number"); nullableIntAdapter.toJson(writer, value_.prefixPaddingNumber)
        writer.name("create_by"); nullableStringAdapter.toJson(writer, value_.createBy)
        writer.name("created_date"); nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("updated_date"); nullableStringAdapter.toJson(writer, value_.updatedDate)
        writer.name("deleted"); booleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }
}

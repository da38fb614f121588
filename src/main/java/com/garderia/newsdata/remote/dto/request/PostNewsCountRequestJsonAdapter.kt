/*
 * Moshi JSON adapter that reads and writes PostNewsCountRequest under snake_case names. fromJson
 * matches each name against a fixed options table, hands the value to a typed sub-adapter and
 * clears a mask bit for each optional field it sees. If all five optional fields were present it
 * calls the normal constructor; otherwise it calls the synthetic defaults constructor with the
 * mask, so absent fields take their defaults. toJson writes all six fields in a fixed order and
 * rejects a null value.
 */
package com.garderia.newsdata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostNewsCountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostNewsCountRequest>() {
    /**
     * Cached synthetic defaults constructor, looked up on the first read that needs it; volatile,
     * so a value stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<PostNewsCountRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("is_active",
            "language_id", "last_updated_date", "limit", "platform_master_ids", "title")

    private val nullableListOfNullableBooleanAdapter: JsonAdapter<List<Boolean?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Boolean::class.javaObjectType),
            emptySet(), "isActive")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "languageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "lastUpdatedDate")

    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "platformMasterIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PostNewsCountRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PostNewsCountRequest {
        var isActive: List<Boolean?>? = null
        var languageId: Int? = null
        var lastUpdatedDate: String? = null
        var limit: Int? = null
        var platformMasterIds: List<Int?>? = null
        var title: String? = null
        // Starts with every bit set, and each optional field read clears its bit: isActive 0x1,
        // languageId 0x2, limit 0x8, platformMasterIds 0x10, title 0x20; bit 0x4, for the required
        // lastUpdatedDate, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader is positioned at
                    // the next name.
                    reader.skipValue()
                }
                0 -> {
                    isActive = nullableListOfNullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    languageId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // An explicit JSON null for this required field fails at once, unlike the optional
                // fields, which accept null.
                2 -> lastUpdatedDate = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastUpdatedDate", "last_updated_date", reader)
                3 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    platformMasterIds = nullableListOfNullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc4 is -1 with the five optional bits (0x3b) cleared, so this matches only when
        // every optional field appeared in the JSON, even as null.
        if (mask0 == 0xffffffc4.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PostNewsCountRequest(
                isActive = isActive,
                languageId = languageId,
                lastUpdatedDate = lastUpdatedDate ?: throw
                        Util.missingProperty("lastUpdatedDate", "last_updated_date", reader),
                limit = limit,
                platformMasterIds = platformMasterIds,
                title = title
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<PostNewsCountRequest>? = this.constructorRef
            // Parameter types must match the synthetic constructor exactly: the six fields, then
            // an Int mask and the marker type.
            if (localConstructor == null) {
                localConstructor =
                        PostNewsCountRequest::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, List::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Example: JSON with only last_updated_date and title gives mask0 = 0xffffffdf, so the
            // set bits 0x1, 0x2, 0x8 and 0x10 give isActive, languageId, limit and
            // platformMasterIds their null defaults; a missing last_updated_date throws here
            // before the call.
            return localConstructor.newInstance(
                isActive,
                languageId,
                lastUpdatedDate ?: throw Util.missingProperty("lastUpdatedDate", "last_updated_date",
                        reader),
                limit,
                platformMasterIds,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PostNewsCountRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field name is written whether its value is null or not; whether a null value
        // actually appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("is_active")
        nullableListOfNullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("language_id")
        nullableIntAdapter.toJson(writer, value.languageId)
        writer.name("last_updated_date")
        stringAdapter.toJson(writer, value.lastUpdatedDate)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.name("platform_master_ids")
        nullableListOfNullableIntAdapter.toJson(writer, value.platformMasterIds)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}

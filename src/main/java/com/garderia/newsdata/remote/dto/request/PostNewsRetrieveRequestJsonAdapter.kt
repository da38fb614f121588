/*
 * Converts PostNewsRetrieveRequest to and from JSON with Moshi. fromJson reads each known name
 * through the delegate adapter for its type. It records in a bit mask which defaulted fields
 * appeared, then builds the object either by a direct call or through a cached default-argument
 * constructor. toJson writes all eight fields in a fixed order. The order of the options list must
 * match the when indexes and the mask bits.
 */
package com.garderia.newsdata.remote.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostNewsRetrieveRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostNewsRetrieveRequest>() {
    /**
     * selectName returns a name's position in this list, so positions 0 to 7 route to the when
     * branches below; reordering it would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_active", "language_id", "last_updated_date", "limit", "order_by",
            "page", "platform_master_ids", "title")

    private val nullableListOfNullableBooleanAdapter:
            JsonAdapter<List<Boolean?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Boolean::class.javaObjectType),
            emptySet(), "isActive")

    /**
     * The same delegate serves languageId, limit and page.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "languageId")

    /**
     * fromJson rejects any null this adapter yields for last_updated_date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "lastUpdatedDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "orderBy")

    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "platformMasterIds")

    @Volatile
    private var constructorRef: Constructor<PostNewsRetrieveRequest>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PostNewsRetrieveRequest").append(')')
    }

    /**
     * Reads one JSON object. Unknown names are skipped, absent optional fields keep their
     * defaults, and a missing or null last_updated_date throws.
     */
    override fun fromJson(reader: JsonReader): PostNewsRetrieveRequest {
        var isActive: List<Boolean?>? = null
        var languageId: Int? = null
        var lastUpdatedDate: String? = null
        var limit: Int? = null
        var orderBy: String? = null
        var page: Int? = null
        var platformMasterIds: List<Int?>? = null
        var title: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed so the reader sits at the next
                    // entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isActive = nullableListOfNullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    languageId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Unlike the other fields, an explicit JSON null here is an error.
                    lastUpdatedDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lastUpdatedDate", "last_updated_date", reader)
                }
                3 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    orderBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    platformMasterIds = nullableListOfNullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff04 means bits 0, 1 and 3 to 7 are all cleared, so every optional field was
        // present and no default is needed. For example, a missing title leaves bit 7 set
        // (0xffffff84), and the reflective path below is taken.
        if (mask0 == 0xffffff04.toInt()) {
            return PostNewsRetrieveRequest(
                isActive = isActive,
                languageId = languageId,
                lastUpdatedDate = lastUpdatedDate ?: throw
                        Util.missingProperty("lastUpdatedDate", "last_updated_date", reader),
                limit = limit,
                orderBy = orderBy,
                page = page,
                platformMasterIds = platformMasterIds,
                title = title
            )
        }
        // These are the eight parameter types plus an int mask and the marker, matching the
        // synthetic constructor Kotlin emits for default arguments.
        val localConstructor = this.constructorRef ?: PostNewsRetrieveRequest::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, List::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // Set bits in mask0 make the constructor substitute defaults for those parameters; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            isActive,
            languageId,
            lastUpdatedDate ?: throw Util.missingProperty("lastUpdatedDate", "last_updated_date", reader),
            limit,
            orderBy,
            page,
            platformMasterIds,
            title,
            mask0,
            null
        )
    }

    /**
     * Writes every field in the options order, nulls included; whether a null is actually emitted
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PostNewsRetrieveRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_active")
        nullableListOfNullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("language_id")
        nullableIntAdapter.toJson(writer, value_.languageId)
        writer.name("last_updated_date")
        stringAdapter.toJson(writer, value_.lastUpdatedDate)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.name("order_by")
        nullableStringAdapter.toJson(writer, value_.orderBy)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("platform_master_ids")
        nullableListOfNullableIntAdapter.toJson(writer, value_.platformMasterIds)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}

/*
 * Maps a JSON object with twenty snake_case keys onto NotificationClickResponse and back. The
 * options table fixes which keys are recognised and in what order. fromJson turns each matched
 * key's position into an assignment to a local variable and builds the object at the end. toJson
 * writes the same keys back in the same order. Nested objects go to the adapters Moshi supplies
 * for NotificationClickMessage, ObjectLinkResponse and NotificationClickTitle, while the scalar
 * values share three nullable adapters for strings, booleans and ints.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationClickResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationClickResponse>() {
    /**
     * Each key's position in this list is the number selectName returns for it, and the branches
     * in fromJson depend on that: create_by is 0 and updated_date is 19, so inserting a key
     * anywhere but the end shifts every later branch. Keys are matched exactly as written, so a
     * camelCase spelling such as createBy falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("create_by", "created_date",
        "deleted", "farmer_id", "icon", "id", "is_click", "is_push", "is_success", "large_icon",
        "message", "message_id", "notification_group_id", "notification_sub_group_id",
        "notification_template_id", "object_link", "officer_id", "send_at", "title",
        "updated_date")

    /**
     * This one string adapter serves all nine string-valued keys, not only create_by; the boolean
     * and int adapters below are shared the same way across four keys each.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "createBy")

    /**
     * The boxed Java types here and for Int below match the nullable Kotlin properties they fill.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "deleted")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    /**
     * Each nested type has its own adapter field, fetched once when this adapter is built and
     * reused for every read and write.
     */
    private val nullableNotificationClickMessageAdapter:
            JsonAdapter<NotificationClickMessage?> = moshi.adapter(NotificationClickMessage::class.java,
        emptySet(), "message")

    private val nullableObjectLinkResponseAdapter: JsonAdapter<ObjectLinkResponse?> =
        moshi.adapter(ObjectLinkResponse::class.java, emptySet(), "objectLink")

    private val nullableNotificationClickTitleAdapter:
            JsonAdapter<NotificationClickTitle?> = moshi.adapter(NotificationClickTitle::class.java,
        emptySet(), "title")

    /**
     * The capacity 47 is the exact length of the result: 21 characters of prefix, 25 of the class
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("NotificationClickResponse").append(')')
    }

    /**
     * Every property starts as null and stays null when its key is absent, so no key is required;
     * an empty object {} yields an instance with all twenty fields null. A key repeated in the
     * input is read each time, and the last value wins.
     */
    public override fun fromJson(reader: JsonReader): NotificationClickResponse {
        var createBy: String? = null
        var createdDate: String? = null
        var deleted: Boolean? = null
        var farmerId: String? = null
        var icon: String? = null
        var id: Int? = null
        var isClick: Boolean? = null
        var isPush: Boolean? = null
        var isSuccess: Boolean? = null
        var largeIcon: String? = null
        var message: NotificationClickMessage? = null
        var messageId: String? = null
        var notificationGroupId: Int? = null
        var notificationSubGroupId: Int? = null
        var notificationTemplateId: Int? = null
        var objectLink: ObjectLinkResponse? = null
        var officerId: String? = null
        var sendAt: String? = null
        var title: NotificationClickTitle? = null
        var updatedDate: String? = null
        // beginObject fails unless the next token opens an object, so an array or a bare value is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createBy = nullableStringAdapter.fromJson(reader)
                1 -> createdDate = nullableStringAdapter.fromJson(reader)
                2 -> deleted = nullableBooleanAdapter.fromJson(reader)
                3 -> farmerId = nullableStringAdapter.fromJson(reader)
                4 -> icon = nullableStringAdapter.fromJson(reader)
                5 -> id = nullableIntAdapter.fromJson(reader)
                6 -> isClick = nullableBooleanAdapter.fromJson(reader)
                7 -> isPush = nullableBooleanAdapter.fromJson(reader)
                8 -> isSuccess = nullableBooleanAdapter.fromJson(reader)
                9 -> largeIcon = nullableStringAdapter.fromJson(reader)
                10 -> message = nullableNotificationClickMessageAdapter.fromJson(reader)
                11 -> messageId = nullableStringAdapter.fromJson(reader)
                12 -> notificationGroupId = nullableIntAdapter.fromJson(reader)
                13 -> notificationSubGroupId = nullableIntAdapter.fromJson(reader)
                14 -> notificationTemplateId = nullableIntAdapter.fromJson(reader)
                15 -> objectLink = nullableObjectLinkResponseAdapter.fromJson(reader)
                16 -> officerId = nullableStringAdapter.fromJson(reader)
                17 -> sendAt = nullableStringAdapter.fromJson(reader)
                18 -> title = nullableNotificationClickTitleAdapter.fromJson(reader)
                19 -> updatedDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object when it is nested inside a larger document.
        reader.endObject()
        return NotificationClickResponse(
            createBy = createBy,
            createdDate = createdDate,
            deleted = deleted,
            farmerId = farmerId,
            icon = icon,
            id = id,
            isClick = isClick,
            isPush = isPush,
            isSuccess = isSuccess,
            largeIcon = largeIcon,
            message = message,
            messageId = messageId,
            notificationGroupId = notificationGroupId,
            notificationSubGroupId = notificationSubGroupId,
            notificationTemplateId = notificationTemplateId,
            objectLink = objectLink,
            officerId = officerId,
            sendAt = sendAt,
            title = title,
            updatedDate = updatedDate,
        )
    }

    /**
     * Writes all twenty keys in the options order every time, handing null properties to the same
     * adapters instead of skipping their keys here. A null value_ itself is refused, so callers
     * that may pass null need the nullSafe() wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: NotificationClickResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("create_by")
        nullableStringAdapter.toJson(writer, value_.createBy)
        writer.name("created_date")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.name("farmer_id")
        nullableStringAdapter.toJson(writer, value_.farmerId)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("is_click")
        nullableBooleanAdapter.toJson(writer, value_.isClick)
        writer.name("is_push")
        nullableBooleanAdapter.toJson(writer, value_.isPush)
        writer.name("is_success")
        nullableBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("large_icon")
        nullableStringAdapter.toJson(writer, value_.largeIcon)
        writer.name("message")
        nullableNotificationClickMessageAdapter.toJson(writer, value_.message)
        writer.name("message_id")
        nullableStringAdapter.toJson(writer, value_.messageId)
        writer.name("notification_group_id")
        nullableIntAdapter.toJson(writer, value_.notificationGroupId)
        writer.name("notification_sub_group_id")
        nullableIntAdapter.toJson(writer, value_.notificationSubGroupId)
        writer.name("notification_template_id")
        nullableIntAdapter.toJson(writer, value_.notificationTemplateId)
        writer.name("object_link")
        nullableObjectLinkResponseAdapter.toJson(writer, value_.objectLink)
        writer.name("officer_id")
        nullableStringAdapter.toJson(writer, value_.officerId)
        writer.name("send_at")
        nullableStringAdapter.toJson(writer, value_.sendAt)
        writer.name("title")
        nullableNotificationClickTitleAdapter.toJson(writer, value_.title)
        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, value_.updatedDate)
        writer.endObject()
    }
}

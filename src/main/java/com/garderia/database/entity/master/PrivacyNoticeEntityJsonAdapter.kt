/*
 * Converts PrivacyNoticeEntity to and from a flat JSON object whose keys are the snake_case names
 * listed in options. Reading collects each known key into a local nullable variable and skips
 * unknown keys. When the object ends, it builds the entity, enforcing that id is present and
 * filling defaults for the flags. Writing emits the fourteen keys in a fixed order. The four
 * delegate adapters come from the Moshi instance at construction and serve both directions.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PrivacyNoticeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrivacyNoticeEntity>() {
  /**
   * selectName returns a key's index in this list, so this order must match the branch numbers in
   * fromJson; for example, "platform_master_id" is index 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "version", "is_active",
      "title", "data", "date_publish", "service_condition", "intellectual_rights",
      "privacy_notice_type_id", "platform_master_id", "create_by", "created_date", "updated_date",
      "deleted")

  /**
   * The last argument only names the field in error messages, and the elvis after each call turns
   * a null result into an error naming both the property and the JSON key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "version")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null, unlike the
   * primitive adapter used for id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "privacyNoticeTypeId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PrivacyNoticeEntity").append(')')
  }

  /**
   * Every local starts as null, so after the loop a null means the key was absent or held JSON
   * null, which lets construction tell a missing key from a present one.
   */
  override fun fromJson(reader: JsonReader): PrivacyNoticeEntity {
    var id: Int? = null
    var version: String? = null
    var isActive: Boolean? = null
    var title: String? = null
    var data: String? = null
    var datePublish: String? = null
    var serviceCondition: String? = null
    var intellectualRights: String? = null
    var privacyNoticeTypeId: Int? = null
    var platformMasterId: Int? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    var deleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name matched no entry in options.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> version = nullableStringAdapter.fromJson(reader)
        // An explicit null for is_active throws, whereas a key that never appears falls back to
        // false when the entity is built.
        2 -> isActive = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isActive", "is_active", reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> data = nullableStringAdapter.fromJson(reader)
        5 -> datePublish = nullableStringAdapter.fromJson(reader)
        6 -> serviceCondition = nullableStringAdapter.fromJson(reader)
        7 -> intellectualRights = nullableStringAdapter.fromJson(reader)
        8 -> privacyNoticeTypeId = nullableIntAdapter.fromJson(reader)
        9 -> platformMasterId = nullableIntAdapter.fromJson(reader)
        10 -> createBy = nullableStringAdapter.fromJson(reader)
        11 -> createdDate = nullableStringAdapter.fromJson(reader)
        12 -> updatedDate = nullableStringAdapter.fromJson(reader)
        // This follows the same rule as is_active: an explicit null throws, and a missing key
        // yields false.
        13 -> deleted = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deleted", "deleted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key, and skipValue consumes its
          // whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is required, and missingProperty reports it if it never appeared. For example,
    // {"is_active":true} fails, while {"id":3} yields an entity with isActive and deleted false
    // and every nullable field null.
    return PrivacyNoticeEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        version = version,
        isActive = isActive ?: false,
        title = title,
        data = data,
        datePublish = datePublish,
        serviceCondition = serviceCondition,
        intellectualRights = intellectualRights,
        privacyNoticeTypeId = privacyNoticeTypeId,
        platformMasterId = platformMasterId,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted ?: false
    )
  }

  /**
   * A null entity cannot be written here; wrapping the adapter with nullSafe() makes it write JSON
   * null instead.
   */
  override fun toJson(writer: JsonWriter, value_: PrivacyNoticeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and each value goes through the adapter that
    // matches its declared type.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("date_publish")
    nullableStringAdapter.toJson(writer, value_.datePublish)
    writer.name("service_condition")
    nullableStringAdapter.toJson(writer, value_.serviceCondition)
    writer.name("intellectual_rights")
    nullableStringAdapter.toJson(writer, value_.intellectualRights)
    writer.name("privacy_notice_type_id")
    nullableIntAdapter.toJson(writer, value_.privacyNoticeTypeId)
    writer.name("platform_master_id")
    nullableIntAdapter.toJson(writer, value_.platformMasterId)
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

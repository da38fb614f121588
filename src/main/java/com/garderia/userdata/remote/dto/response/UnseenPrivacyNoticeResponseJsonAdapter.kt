/*
 * Converts between JSON objects and UnseenPrivacyNoticeResponse in both directions for Moshi. Five
 * delegate adapters, one per value type and nullability, are resolved once from the Moshi instance
 * and reused by fromJson and toJson. The options table ties each JSON key to a branch of fromJson.
 * While reading, a bit mask records which defaulted constructor parameters were seen. The response
 * is then built either by calling the constructor directly or, when some were absent, through a
 * cached reflective constructor that applies the class's defaults.
 */
package com.garderia.userdata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UnseenPrivacyNoticeResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<UnseenPrivacyNoticeResponse>() {
  /**
   * Key order matters: selectName returns the position in this list, so each index must match its
   * when branch in fromJson, and toJson writes the same keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "date_publish", "id",
      "is_active", "title", "version", "service_condition", "intellectual_rights",
      "privacy_notice_type_id", "platform_master_id", "create_by", "created_date", "updated_date",
      "deleted")

  /**
   * Shared by the three non-null string fields data, date_publish and version; a JSON null for any
   * of them makes fromJson throw.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Used for both is_active and deleted, so a JSON null in either is rejected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  /**
   * Serves title and the six other nullable string fields, so a JSON null is accepted and kept as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "privacyNoticeTypeId")

  @Volatile
  private var constructorRef: Constructor<UnseenPrivacyNoticeResponse>? = null

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UnseenPrivacyNoticeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): UnseenPrivacyNoticeResponse {
    var data_: String? = null
    var dateOfPublic: String? = null
    var id: Int? = null
    var isActive: Boolean? = null
    var title: String? = null
    var version: String? = null
    var serviceCondition: String? = null
    var intellectualRights: String? = null
    var privacyNoticeTypeId: Int? = null
    var platformMasterId: Int? = null
    var createBy: String? = null
    var createdDate: String? = null
    var updatedDate: String? = null
    // Placeholder only: when deleted is absent its mask bit stays set, and the constructor's own
    // default replaces this false.
    var deleted: Boolean = false
    // All bits start set; reading the key for a defaulted parameter at constructor position n
    // clears bit n, e.g. service_condition at position 6 ands with 0xffffffbf, which clears bit 6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Required fields: a JSON null raises unexpectedNull here, while an absent key is only
          // detected after the loop by missingProperty.
          data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> {
          dateOfPublic = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("datePublish", "date_publish", reader)
        }
        2 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "is_active", reader)
        }
        4 -> {
          // title is nullable but has no mask bit, so an absent title is passed as null rather
          // than taking a default.
          title = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
        6 -> {
          serviceCondition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          intellectualRights = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          privacyNoticeTypeId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          platformMasterId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc03f is -1 with bits 6 through 13 cleared, meaning all eight defaulted keys were read;
    // if only deleted was missing, bit 13 stays set, mask0 becomes 0xffffe03f and the reflective
    // branch runs instead.
    if (mask0 == 0xffffc03f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UnseenPrivacyNoticeResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        datePublish = dateOfPublic ?: throw Util.missingProperty("datePublish", "date_publish",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        title = title,
        version = version ?: throw Util.missingProperty("version", "version", reader),
        serviceCondition = serviceCondition,
        intellectualRights = intellectualRights,
        privacyNoticeTypeId = privacyNoticeTypeId,
        platformMasterId = platformMasterId,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the deserialized values
      val localConstructor: Constructor<UnseenPrivacyNoticeResponse> = this.constructorRef ?:
          UnseenPrivacyNoticeResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0 tells the constructor which
      // parameters to replace with their defaults, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        dateOfPublic ?: throw Util.missingProperty("datePublish", "date_publish", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        title,
        version ?: throw Util.missingProperty("version", "version", reader),
        serviceCondition,
        intellectualRights,
        privacyNoticeTypeId,
        platformMasterId,
        createBy,
        createdDate,
        updatedDate,
        deleted,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every property in a fixed order with the same adapters fromJson uses; a null value is
   * rejected, and whether null properties appear in the output depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: UnseenPrivacyNoticeResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.name("date_publish")
    stringAdapter.toJson(writer, value_.datePublish)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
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

/*
 * Moshi adapter that reads and writes DiagnosisHistoryAnonymousRequest under the unauth_uuid and
 * language_id keys. fromJson records in a bit mask whether language_id appeared. It then builds
 * the object either with the primary constructor or with Kotlin's default-argument constructor,
 * which is looked up once and cached. toJson writes both keys in a fixed order.
 */
package com.garderia.diagnosisdata.remote.dto.diseaseinsectdiagnosis.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
  "SpellCheckingInspection", "PrivatePropertyName", "unused",
)
class DiagnosisHistoryAnonymousRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiagnosisHistoryAnonymousRequest>() {

  /**
   * The order of these names fixes what selectName returns: 0 for unauth_uuid, 1 for language_id
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unauth_uuid",
      "language_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "unAuthUUID")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "languageId")

  @Volatile
  private var constructorRef: Constructor<DiagnosisHistoryAnonymousRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DiagnosisHistoryAnonymousRequest)"

  override fun fromJson(reader: JsonReader): DiagnosisHistoryAnonymousRequest {
    var unAuthUUID: String? = null
    var languageId: Int? = null
    // All bits start set, meaning "use the default". Bit 1 (value 2) belongs to languageId and is
    // cleared when its key is read, which makes mask0 0xfffffffd, that is -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws through unexpectedNull, and if the key is repeated, the
        // last value wins.
        0 -> unAuthUUID = stringAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("unAuthUUID", "unauth_uuid", reader)

        1 -> {
          languageId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // languageId was present, so the primary constructor can be used directly
    if (mask0 == 0xfffffffd.toInt()) {
      return DiagnosisHistoryAnonymousRequest(
          unAuthUUID = unAuthUUID ?: throw Util.missingProperty("unAuthUUID", "unauth_uuid", reader),
          languageId = languageId
      )
    } else {
      // Concurrent first calls may each look up the synthetic constructor before one reference is
      // stored.
      val localConstructor: Constructor<DiagnosisHistoryAnonymousRequest> =
          this.constructorRef ?: DiagnosisHistoryAnonymousRequest::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          unAuthUUID ?: throw Util.missingProperty("unAuthUUID", "unauth_uuid", reader),
          languageId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DiagnosisHistoryAnonymousRequest?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unauth_uuid")
    stringAdapter.toJson(writer, value_.unAuthUUID)
    writer.name("language_id")
    // A null languageId reaches the writer as null, so whether the key appears depends on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.languageId)
    writer.endObject()
  }
}

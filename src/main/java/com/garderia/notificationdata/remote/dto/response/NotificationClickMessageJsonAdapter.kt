/*
 * Reads and writes NotificationClickMessage as a JSON object with the keys "en" and "th". fromJson
 * walks the object's names and records in a bit mask which of the two it met. It then builds the
 * instance either directly or through the synthetic defaults constructor. toJson writes both keys
 * back.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NotificationClickMessageJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationClickMessage>() {

  /**
   * Index order here is what selectName returns: 0 for "en", 1 for "th", and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("en", "th")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "en")

  /**
   * Set on the first use of the defaults path and reused after that; volatile so other threads see
   * the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationClickMessage>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NotificationClickMessage").append(')') }

  override fun fromJson(reader: JsonReader): NotificationClickMessage {
    var en: String? = null
    var th: String? = null
    // Every bit starts set, meaning "use the default"; a bit is cleared once its key is read, even
    // when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          en = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          th = nullableStringAdapter.fromJson(reader)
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
    // Equal only when bits 0 and 1 are both cleared. With only "en" present, mask0 stays
    // 0xfffffffe, so th takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NotificationClickMessage(
        en = en,
        th = th
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<NotificationClickMessage> = this.constructorRef ?:
          NotificationClickMessage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        en,
        th,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NotificationClickMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    nullableStringAdapter.toJson(writer, value.en)
    writer.name("th")
    nullableStringAdapter.toJson(writer, value.th)
    writer.endObject()
  }
}

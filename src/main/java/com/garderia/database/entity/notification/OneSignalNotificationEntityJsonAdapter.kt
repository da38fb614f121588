/*
 * Converts OneSignalNotificationEntity to and from JSON objects keyed notification_id,
 * android_notification_id and created_date. fromJson matches each key against a prebuilt options
 * table, reads its value through a per-type adapter, and records in a bit mask whether the one
 * defaultable property was seen. If created_date was present, the ordinary constructor is used.
 * Otherwise the Kotlin default-argument constructor is looked up by reflection, cached, and called
 * with the mask so createdDate takes its default.
 */
package com.garderia.database.entity.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OneSignalNotificationEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OneSignalNotificationEntity>() {
  /**
   * selectName returns an index into this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notification_id",
      "android_notification_id", "created_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notificationId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "androidNotificationId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdDate")

  /**
   * Filled on first use of the default-argument path; volatile so a reference cached by one thread
   * is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<OneSignalNotificationEntity>? = null

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("OneSignalNotificationEntity").append(')') }

  public override fun fromJson(reader: JsonReader): OneSignalNotificationEntity {
    var notificationId: String? = null
    var androidNotificationId: Int? = null
    var createdDate: String? = null
    // All bits start set; bit 2 is cleared only when created_date is read, even if its value is
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws unexpectedNull, while a key that never appears is caught after
          // the loop by missingProperty.
          notificationId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notificationId", "notification_id", reader)
        }
        1 -> {
          androidNotificationId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("androidNotificationId", "android_notification_id",
              reader)
        }
        2 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffb exactly when created_date was present, so no default is needed.
    if (mask0 == 0xfffffffb.toInt()) {
      return OneSignalNotificationEntity(
        notificationId = notificationId ?: throw Util.missingProperty("notificationId",
            "notification_id", reader),
        androidNotificationId = androidNotificationId ?:
            throw Util.missingProperty("androidNotificationId", "android_notification_id", reader),
        createdDate = createdDate
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          OneSignalNotificationEntity::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if created_date was absent, mask0 stays -1 with bit 2 set, so the constructor
      // gives createdDate its default of null.
      return localConstructorRef.newInstance(
        notificationId ?: throw Util.missingProperty("notificationId", "notification_id", reader),
        androidNotificationId ?: throw Util.missingProperty("androidNotificationId",
            "android_notification_id", reader),
        createdDate,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OneSignalNotificationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification_id")
    stringAdapter.toJson(writer, value_.notificationId)
    writer.name("android_notification_id")
    intAdapter.toJson(writer, value_.androidNotificationId)
    writer.name("created_date")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.endObject()
  }
}

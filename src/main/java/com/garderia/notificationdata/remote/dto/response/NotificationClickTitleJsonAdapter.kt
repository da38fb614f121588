/*
 * Reads and writes NotificationClickTitle as a JSON object with the keys en and th. fromJson
 * records in a bit mask which keys it saw. When both keys appeared, it calls the plain
 * constructor; otherwise it calls the constructor that fills in defaults, which is found by
 * reflection once and then cached.
 */
package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationClickTitleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationClickTitle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "th")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "en")

    @Volatile
    private var constructorRef: Constructor<NotificationClickTitle>? = null

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NotificationClickTitle").append(')')
    }

    public override fun fromJson(reader: JsonReader): NotificationClickTitle {
        var en: String? = null
        var th: String? = null
        // Bit 0 stands for en and bit 1 for th, and a set bit means that key was not read, so its
        // parameter should take its default. Starting from -1 sets every bit.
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
        // 0xfffffffc has both low bits clear, meaning both keys were read. With only en present,
        // mask0 ends as 0xfffffffe, so bit 1 is still set and the else branch runs to give th its
        // declared default.
        if(mask0 == 0xfffffffc.toInt()) {
            return NotificationClickTitle(
                en = en,
                th = th
            )
        } else {
            // The lookup targets the constructor taking both strings, the Int mask and the
            // default-constructor marker. @Volatile lets other threads see the stored reference,
            // and a thread that still finds it null simply repeats the lookup.
            val localConstructor = this.constructorRef ?:
                    NotificationClickTitle::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The arguments follow that parameter order, with null in the marker slot; for a
            // parameter whose bit is set, the passed value is ignored in favour of its default.
            return localConstructor.newInstance(
                en,
                th,
                 mask0,
                null
            )
        }
    }

    /**
     * Always writes both keys, and a null value_ is refused just as in the response adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: NotificationClickTitle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        nullableStringAdapter.toJson(writer, value_.en)
        writer.name("th")
        nullableStringAdapter.toJson(writer, value_.th)
        writer.endObject()
    }
}

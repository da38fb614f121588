/*
 * Converts between WeatherDetailEntity objects and JSON objects with snake_case keys, using
 * Moshi's streaming reader and writer. Three delegate adapters (Int, String, Boolean) are looked
 * up once from the Moshi instance at construction and shared by both directions. fromJson matches
 * each incoming key against a fixed options table by index and decodes its value into a nullable
 * local. It builds the entity only after the whole object has been read, and fails if any of the
 * 19 keys was absent or null. toJson writes all 19 keys back under the same names, so output from
 * toJson can be read again by fromJson.
 */
package com.garderia.database.entity.master

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction, to resolve the delegate adapters below; no
 * reference to it is kept afterwards.
 */
class WeatherDetailEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeatherDetailEntity>() {

    /**
     * The position of each key is the index that selectName returns, and that index must match the
     * when branches 0 to 18 in fromJson. For example, "color_icon_weather" sits at index 9 and is
     * stored in colorIconWeather. Reordering or inserting a key here without renumbering those
     * branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "color_foreground", "color_background", "color_icon_background",
            "color_start_weather_gradient", "color_end_weather_gradient",
            "color_start_light_background_gradient", "color_end_light_background_gradient",
            "color_icon_weather", "image_weather", "image_weather_background",
            "color_start_weather_today_background_gradient",
            "color_end_weather_today_background_gradient", "color_text_field_weather_card",
            "create_by", "created_date", "updated_date", "deleted")

    /**
     * Used only for the id property; the "id" string passed here is just the label for this
     * lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * A single String adapter decodes and encodes all 17 string properties, even though it is
     * looked up under the label "name".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Used only for the deleted flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "deleted")

    override fun toString(): String = "GeneratedJsonAdapter(WeatherDetailEntity)"

    /**
     * The reader must be positioned at the start of a JSON object; beginObject throws if the value
     * is a JSON null or any other non-object. When a key appears twice, the later value overwrites
     * the earlier one because each match simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): WeatherDetailEntity {
        // Each local stays null until its key has been read. That lets the final construction step
        // tell a missing key apart from a present one.
        var id: Int? = null
        var name: String? = null
        var colorForeground: String? = null
        var colorBackground: String? = null
        var colorIconBackground: String? = null
        var colorStartWeatherGradient: String? = null
        var colorEndWeatherGradient: String? = null
        var colorStartLightBackgroundGradient: String? = null
        var colorEndLightBackgroundGradient: String? = null
        var colorIconWeather: String? = null
        var imageWeather: String? = null
        var imageWeatherBackground: String? = null
        var colorStartWeatherTodayBackgroundGradient: String? = null
        var colorEndWeatherTodayBackgroundGradient: String? = null
        var colorTextFieldWeatherCard: String? = null
        var createBy: String? = null
        var createdDate: String? = null
        var updatedDate: String? = null
        var deleted: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull, which names both the
                // Kotlin property and the JSON key. For example, {"id": null} fails at this point
                // rather than being reported as missing at the end.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> colorForeground = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorForeground", "color_foreground", reader)
                3 -> colorBackground = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorBackground", "color_background", reader)
                4 -> colorIconBackground = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorIconBackground", "color_icon_background", reader)
                5 -> colorStartWeatherGradient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorStartWeatherGradient", "color_start_weather_gradient", reader)
                6 -> colorEndWeatherGradient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorEndWeatherGradient", "color_end_weather_gradient", reader)
                7 -> colorStartLightBackgroundGradient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorStartLightBackgroundGradient", "color_start_light_background_gradient", reader)
                8 -> colorEndLightBackgroundGradient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorEndLightBackgroundGradient", "color_end_light_background_gradient", reader)
                9 -> colorIconWeather = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorIconWeather", "color_icon_weather", reader)
                10 -> imageWeather = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageWeather", "image_weather", reader)
                11 -> imageWeatherBackground = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageWeatherBackground", "image_weather_background", reader)
                12 -> colorStartWeatherTodayBackgroundGradient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorStartWeatherTodayBackgroundGradient", "color_start_weather_today_background_gradient", reader)
                13 -> colorEndWeatherTodayBackgroundGradient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorEndWeatherTodayBackgroundGradient", "color_end_weather_today_background_gradient", reader)
                14 -> colorTextFieldWeatherCard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorTextFieldWeatherCard", "color_text_field_weather_card", reader)
                15 -> createBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy", "create_by", reader)
                16 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate", "created_date", reader)
                17 -> updatedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedDate", "updated_date", reader)
                // The deleted flag must be a JSON boolean; a string such as "true" goes to
                // booleanAdapter, which does not read it as a boolean.
                18 -> deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                -1 -> {
                    // An unknown key is not consumed by selectName, so skipName has to run first.
                    // skipValue then discards the whole value, including any nested object or
                    // array, so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any checks run, so every key in the object has been
        // read before a missing one is reported.
        reader.endObject()
        // Every property is required. The first absent key, in this argument order, raises
        // missingProperty. For example, an object lacking both "name" and "deleted" reports
        // "name".
        return WeatherDetailEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            colorForeground = colorForeground ?: throw Util.missingProperty("colorForeground", "color_foreground", reader),
            colorBackground = colorBackground ?: throw Util.missingProperty("colorBackground", "color_background", reader),
            colorIconBackground = colorIconBackground ?: throw Util.missingProperty("colorIconBackground", "color_icon_background", reader),
            colorStartWeatherGradient = colorStartWeatherGradient ?: throw Util.missingProperty("colorStartWeatherGradient", "color_start_weather_gradient", reader),
            colorEndWeatherGradient = colorEndWeatherGradient ?: throw Util.missingProperty("colorEndWeatherGradient", "color_end_weather_gradient", reader),
            colorStartLightBackgroundGradient = colorStartLightBackgroundGradient ?: throw Util.missingProperty("colorStartLightBackgroundGradient", "color_start_light_background_gradient", reader),
            colorEndLightBackgroundGradient = colorEndLightBackgroundGradient ?: throw Util.missingProperty("colorEndLightBackgroundGradient", "color_end_light_background_gradient", reader),
            colorIconWeather = colorIconWeather ?: throw Util.missingProperty("colorIconWeather", "color_icon_weather", reader),
            imageWeather = imageWeather ?: throw Util.missingProperty("imageWeather", "image_weather", reader),
            imageWeatherBackground = imageWeatherBackground ?: throw Util.missingProperty("imageWeatherBackground", "image_weather_background", reader),
            colorStartWeatherTodayBackgroundGradient = colorStartWeatherTodayBackgroundGradient ?: throw Util.missingProperty("colorStartWeatherTodayBackgroundGradient", "color_start_weather_today_background_gradient", reader),
            colorEndWeatherTodayBackgroundGradient = colorEndWeatherTodayBackgroundGradient ?: throw Util.missingProperty("colorEndWeatherTodayBackgroundGradient", "color_end_weather_today_background_gradient", reader),
            colorTextFieldWeatherCard = colorTextFieldWeatherCard ?: throw Util.missingProperty("colorTextFieldWeatherCard", "color_text_field_weather_card", reader),
            createBy = createBy ?: throw Util.missingProperty("createBy", "create_by", reader),
            createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
            updatedDate = updatedDate ?: throw Util.missingProperty("updatedDate", "updated_date", reader),
            deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader)
        )
    }

    /**
     * A null entity is refused instead of being written as JSON null. Callers that need nulls must
     * wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: WeatherDetailEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order, whatever order they had when read. They use the
        // same snake_case names as options.
        writer.beginObject()
        writer.name("id")
        // id goes out as a JSON number through the shared Int adapter.
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("color_foreground")
        stringAdapter.toJson(writer, value_.colorForeground)
        writer.name("color_background")
        stringAdapter.toJson(writer, value_.colorBackground)
        writer.name("color_icon_background")
        stringAdapter.toJson(writer, value_.colorIconBackground)
        writer.name("color_start_weather_gradient")
        stringAdapter.toJson(writer, value_.colorStartWeatherGradient)
        writer.name("color_end_weather_gradient")
        stringAdapter.toJson(writer, value_.colorEndWeatherGradient)
        writer.name("color_start_light_background_gradient")
        stringAdapter.toJson(writer, value_.colorStartLightBackgroundGradient)
        writer.name("color_end_light_background_gradient")
        stringAdapter.toJson(writer, value_.colorEndLightBackgroundGradient)
        writer.name("color_icon_weather")
        stringAdapter.toJson(writer, value_.colorIconWeather)
        writer.name("image_weather")
        stringAdapter.toJson(writer, value_.imageWeather)
        writer.name("image_weather_background")
        stringAdapter.toJson(writer, value_.imageWeatherBackground)
        writer.name("color_start_weather_today_background_gradient")
        stringAdapter.toJson(writer, value_.colorStartWeatherTodayBackgroundGradient)
        writer.name("color_end_weather_today_background_gradient")
        stringAdapter.toJson(writer, value_.colorEndWeatherTodayBackgroundGradient)
        writer.name("color_text_field_weather_card")
        stringAdapter.toJson(writer, value_.colorTextFieldWeatherCard)
        writer.name("create_by")
        // The creator and the two date properties are written as plain strings. No date formatting
        // happens here, so they go out exactly as stored on the entity.
        stringAdapter.toJson(writer, value_.createBy)
        writer.name("created_date")
        stringAdapter.toJson(writer, value_.createdDate)
        writer.name("updated_date")
        stringAdapter.toJson(writer, value_.updatedDate)
        writer.name("deleted")
        // deleted is written as a JSON boolean, which matches what fromJson expects for that key.
        booleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }
}

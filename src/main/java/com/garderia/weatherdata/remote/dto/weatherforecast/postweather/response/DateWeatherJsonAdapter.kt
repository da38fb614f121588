/*
 * Converts DateWeather to and from a JSON object, passing nested values to adapters the given
 * Moshi resolves once at construction. These cover AbbreaviationWeather, String and a List of
 * HourWeather. fromJson reads keys in any order into nullable holders and then requires all three;
 * toJson writes the three keys in fixed order through the same delegates.
 */
package com.garderia.weatherdata.remote.dto.weatherforecast.postweather.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DateWeatherJsonAdapter(
   moshi: Moshi
) : JsonAdapter<DateWeather>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("abbreaviation_weather",
        "date", "hour_weather_list"))

    private val abbreaviationWeatherAdapter: JsonAdapter<AbbreaviationWeather> =
        moshi.adapter(AbbreaviationWeather::class.java, emptySet(), "abbreaviationWeather")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date")

    /**
     * Types.newParameterizedType builds the List<HourWeather> type, so Moshi returns an adapter
     * that knows the element type rather than a raw list.
     */
    private val listOfHourWeatherAdapter: JsonAdapter<List<HourWeather>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        HourWeather::class.java), emptySet(), "hourWeatherList")

    /**
     * The capacity of 33 matches the label length: 21 prefix characters, 11 for the class name and
     * 1 parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("DateWeather").append(')')
        }

    override fun fromJson(reader: JsonReader): DateWeather {
        var abbreaviationWeather: AbbreaviationWeather? = null
        var date: String? = null
        var hourWeatherList: List<HourWeather>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every field is required, so a JSON null for any of them throws at once.
                    abbreaviationWeather = this.abbreaviationWeatherAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbreaviationWeather", "abbreaviation_weather", reader)
                }
                1 -> {
                    date = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }
                2 -> {
                    hourWeatherList = this.listOfHourWeatherAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hourWeatherList", "hour_weather_list", reader)
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the object closes. For example, a payload with date and
        // hour_weather_list but no abbreaviation_weather throws missingProperty for
        // abbreaviationWeather.
        return DateWeather(
            abbreaviationWeather = abbreaviationWeather ?: throw Util.missingProperty("abbreaviationWeather", "abbreaviation_weather", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            hourWeatherList = hourWeatherList ?: throw Util.missingProperty("hourWeatherList", "hour_weather_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DateWeather?) {
        // A null instance throws; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abbreaviation_weather")
        this.abbreaviationWeatherAdapter.toJson(writer, value_.abbreaviationWeather)
        writer.name("date")
        this.stringAdapter.toJson(writer, value_.date)
        writer.name("hour_weather_list")
        this.listOfHourWeatherAdapter.toJson(writer, value_.hourWeatherList)
        writer.endObject()
    }
}

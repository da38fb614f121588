/*
 * Wraps a list of DateWeather entries and parcels them as a length prefix followed by each element
 * in order.
 */
package com.garderia.weatherdomain.model

import android.os.Parcel
import android.os.Parcelable

data class WeatherList(
    var dateWeatherList: List<DateWeather>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherList> = object : Parcelable.Creator<WeatherList> {
            // Reads the count first, then builds exactly that many DateWeather entries. For an
            // empty list the count is 0 and nothing more is read.
            override fun createFromParcel(parcel: Parcel): WeatherList =
                WeatherList(List(parcel.readInt()) { DateWeather.CREATOR.createFromParcel(parcel) })

            override fun newArray(size: Int): Array<WeatherList?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(dateWeatherList.size)
        dateWeatherList.forEach { it.writeToParcel(this, flags) }
    }
}

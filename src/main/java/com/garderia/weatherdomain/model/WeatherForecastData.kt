/*
 * Carries a forecast list, the index of today within it, and an address, and flattens all three
 * into a Parcel.
 */
package com.garderia.weatherdomain.model

import android.os.Parcel
import android.os.Parcelable

data class WeatherForecastData(
    var weatherList: WeatherList,
    val todayIndex: Int,
    var address: String = ""
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherForecastData> = object :
            Parcelable.Creator<WeatherForecastData> {
            // Reads the fields in the same order that writeToParcel writes them: the nested list
            // first, then todayIndex, then address. Any change in that order misreads the parcel.
            override fun createFromParcel(parcel: Parcel): WeatherForecastData =
                WeatherForecastData(
                    WeatherList.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<WeatherForecastData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        weatherList.writeToParcel(this, flags)
        writeInt(todayIndex)
        writeString(address)
    }
}

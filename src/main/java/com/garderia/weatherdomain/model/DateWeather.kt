/*
 * Holds one date's weather summary together with its hourly entries. It is parcelled as the date,
 * then the summary written inline, then the hour count followed by each hour. The creator reads
 * them back in that same order.
 */
package com.garderia.weatherdomain.model

import android.os.Parcel
import android.os.Parcelable

import com.garderia.common.mapper.compareTimeWithCurrent

data class DateWeather(
    val date : String,
    var abbreaviationWeather : AbbreaviationWeather, // tổng quát thời tiết ngày
    var hourWeatherList : List<HourWeather>,
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // The summary is written without a type header, so the reader calls AbbreaviationWeather's
        // creator directly.
        abbreaviationWeather.writeToParcel(parcel, flags)
        // The count goes before the entries so the reader knows how many hours to read. An empty
        // list writes 0, and no entries follow.
        parcel.writeInt(hourWeatherList.size)
        hourWeatherList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateWeather> {
        override fun createFromParcel(parcel: Parcel): DateWeather {
            return DateWeather(
                parcel.readString()!!,
                AbbreaviationWeather.CREATOR.createFromParcel(parcel),
                mutableListOf<HourWeather>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(HourWeather.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<DateWeather?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the first hour for which compareTimeWithCurrent(hour) is true and falls back to the
     * first entry. An empty list throws IndexOutOfBoundsException.
     */
    val currentHourWeather: HourWeather get() {
        return hourWeatherList.firstOrNull { compareTimeWithCurrent(it.hour) } ?: hourWeatherList[0]
    }


}

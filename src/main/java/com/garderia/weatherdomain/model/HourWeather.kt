/*
 * Holds one hour's weather readings and makes them Parcelable so they can pass through Android
 * Parcels. writeToParcel and the Parcel constructor must handle fields in the same order. Each
 * nullable Int is stored as a 0/1 presence flag, followed by the value only when it is present.
 */
package com.garderia.weatherdomain.model

import android.os.Parcel
import android.os.Parcelable
import com.garderia.masterdatadomain.model.WeatherDetail

data class HourWeather(
    val temperature: Int = 0,
    val totalPrecipitation: Int = 0,
    val windSpeed: Double = 0.0,
    val maxTemperature: Int = 0,
    val minTemperature: Int = 0,
    val hour: String = "",
    val relativeHumidity: Int? = null,
    val isNow: Boolean = false,
    val weatherDetailId: Int? = null,
    var weatherDetail: WeatherDetail? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For example, a null
     * relativeHumidity arrives as a single 0, while 55 arrives as 1 then 55.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        with(parcel) { if (0 == readInt()) null else readInt() },
        parcel.readInt() != 0,
        with(parcel) { if (0 == readInt()) null else readInt() },
        parcel.readParcelable(HourWeather::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(temperature)
        dest.writeInt(totalPrecipitation)
        dest.writeDouble(windSpeed)
        dest.writeInt(maxTemperature)
        dest.writeInt(minTemperature)
        dest.writeString(hour)
        // The flag lets the reader tell null from a real value, including a real value of 0.
        if (relativeHumidity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(relativeHumidity)
        }
        dest.writeInt(if (isNow) 1 else 0)
        if (weatherDetailId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(weatherDetailId)
        }
        // The reader loads this value back with HourWeather's class loader.
        dest.writeParcelable(weatherDetail, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<HourWeather> {
        override fun createFromParcel(parcel: Parcel): HourWeather = HourWeather(parcel)

        override fun newArray(size: Int): Array<HourWeather?> = arrayOfNulls(size)
    }
}

/*
 * Writes a day's weather summary into an Android Parcel and rebuilds it from the parcel. Each
 * nullable integer is written as a presence flag followed by its value, and the nested weather
 * detail is written as a parcelable. createFromParcel must read the fields in exactly the sequence
 * that writeToParcel writes them.
 */
package com.garderia.weatherdomain.model

import android.os.Parcel
import android.os.Parcelable

import com.garderia.masterdatadomain.model.WeatherDetail

data class AbbreaviationWeather (
    val maxTemperature : Int = 0,
    val totalPrecipitation : Int = 0,
    val minTemperature : Int = 0,
    val avgWindSpeed: Double = 0.0,
    val temperature : Int? = null,
    val relativeHumidity : Int? = null,
    val weatherDetailId : Int? = null,
    var weatherDetail: WeatherDetail? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxTemperature)
        parcel.writeInt(totalPrecipitation)
        parcel.writeInt(minTemperature)
        parcel.writeDouble(avgWindSpeed)
        // A flag of 0 means null, and no value follows it. A flag of 1 is followed by the value,
        // so a temperature of 25 writes 1 and then 25.
        if (temperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(temperature)
        }
        // Write relativeHumidity (Int?)
        if (relativeHumidity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relativeHumidity)
        }

        if (weatherDetailId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weatherDetailId)
        }

        // This is written last. The reader loads it with this class's class loader.
        parcel.writeParcelable(weatherDetail, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AbbreaviationWeather> {
        override fun createFromParcel(parcel: Parcel): AbbreaviationWeather {
            // The arguments are positional, so their order must match writeToParcel. If one read
            // is missed or moved, every later field is read from the wrong position.
            return AbbreaviationWeather(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(), // đọc weatherDetailId
                parcel.readParcelable(AbbreaviationWeather::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AbbreaviationWeather?> {
            return arrayOfNulls(size)
        }
    }
}

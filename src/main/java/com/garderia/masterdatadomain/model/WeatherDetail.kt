/*
 * Carries a weather style record of color strings, image references and audit fields, and writes
 * it to an Android Parcel. writeToParcel emits the id, seventeen strings, then deleted as an int.
 * The nested Creator rebuilds the object by reading back in that same sequence, so adding,
 * removing or reordering a field means changing both methods together. CREATOR exposes that
 * Creator where the Parcelable framework looks for it.
 */
package com.garderia.masterdatadomain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is non-null, and colors and image references are kept as plain strings that nothing
 * here parses.
 */
data class WeatherDetail(
    val id: Int,
    val name: String,

    val colorForeground: String,

    val colorBackground: String,

    val colorStartLightBackgroundGradient: String,

    val colorEndLightBackgroundGradient: String,

    val colorStartWeatherGradient: String,

    val colorEndWeatherGradient: String,

    val colorIconWeather: String,

    val colorIconBackground: String,

    val imageWeather: String,

    val imageWeatherBackground: String,

    val colorStartWeatherTodayBackgroundGradient: String,

    val colorEndWeatherTodayBackgroundGradient: String,

    val colorTextFieldWeatherCard: String,

    val createBy: String,

    val createdDate: String,

    val updatedDate: String,

    val deleted: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(colorForeground)
        dest.writeString(colorBackground)
        dest.writeString(colorStartLightBackgroundGradient)
        dest.writeString(colorEndLightBackgroundGradient)
        dest.writeString(colorStartWeatherGradient)
        dest.writeString(colorEndWeatherGradient)
        dest.writeString(colorIconWeather)
        dest.writeString(colorIconBackground)
        dest.writeString(imageWeather)
        dest.writeString(imageWeatherBackground)
        dest.writeString(colorStartWeatherTodayBackgroundGradient)
        dest.writeString(colorEndWeatherTodayBackgroundGradient)
        dest.writeString(colorTextFieldWeatherCard)
        dest.writeString(createBy)
        dest.writeString(createdDate)
        dest.writeString(updatedDate)
        // deleted is written as 1 or 0; createFromParcel turns any nonzero int back into true.
        dest.writeInt(if (deleted == true) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WeatherDetail> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): WeatherDetail {
            // Each readString() is forced non-null with !!, so a null string in the parcel throws
            // NullPointerException instead of building the object.
            return WeatherDetail(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<WeatherDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherDetail> = Creator()
    }
}

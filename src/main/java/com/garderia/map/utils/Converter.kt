/*
 * Helpers that draw a drawable into a map icon, average two coordinates, copy MarkerData positions
 * into LatLng values, and format doubles.
 */
package com.garderia.map.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.garderia.map.model.MarkerData
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng

fun bitmapDescriptor(
    context: Context,
    vectorResId: Int
): BitmapDescriptor? { // bitmap descriptor from vector

    // Returns null if the resource cannot be loaded; a zero intrinsic width or height makes
    // createBitmap throw.
    val vectorDrawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Plain arithmetic mean of each axis, e.g. (10, 20) and (20, 40) give (15, 30).
 */
fun findCenter(
    point1: LatLng,
    point2: LatLng,
): LatLng =
    LatLng(
        (point1.latitude + point2.latitude) / 2,
        (point1.longitude + point2.longitude) / 2
    )


/**
 * Unlike toListLatLng, this keeps isBounds entries.
 */
fun List<MarkerData>.toListLatlng() : List<LatLng> {
    return this.map {
        LatLng(
            it.latLng.latitude,
            it.latLng.longitude
        )
    }
}

fun Double.toFixedTwoDecimalPlaces(): String {
    // Uses the default locale, so 3.14159 may give "3.14" or "3,14".
    return String.format("%.2f", this)
}

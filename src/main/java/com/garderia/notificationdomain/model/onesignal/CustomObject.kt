/*
 * Gson model for the custom_object payload, holding a field crop id and a weather id.
 */
package com.garderia.notificationdomain.model.onesignal

import com.google.gson.annotations.SerializedName

data class CustomObject (
    @SerializedName("field_crop_id")
    val fieldCropId: Int,
    @SerializedName("weather_id")
    val weatherId: Int,
)

/*
 * Holds an optional bundle of crop, weather and location values, where every field defaults to
 * null.
 */
package com.garderia.notificationdomain.model

data class CustomObject(
    val fieldCropId: Int? = null,
    val weatherId: Int? = null,
    val weatherFollowId: Int? = null,
    val currentLatitude: Double? = null,
    val currentLongitude: Double? = null,
    val address: String? = null,
    val fieldCropName: String? = null,
    val weatherFollowName: String? = null
)

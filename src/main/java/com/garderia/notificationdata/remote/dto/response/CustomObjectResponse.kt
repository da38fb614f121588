package com.garderia.notificationdata.remote.dto.response

import com.squareup.moshi.Json

/**
 * 사용자 정의 오브젝트 (CustomObject)
 */
data class CustomObjectResponse(
    @Json(name = "field_crop_id")
    val fieldCropId: Int? = null,
    
    @Json(name = "weather_id")
    val weatherId: Int? = null,
    
    @Json(name = "weather_follow_id")
    val weatherFollowId: Int? = null,
    
    @Json(name = "current_latitude")
    val currentLatitude: Double? = null,
    
    @Json(name = "current_longitude")
    val currentLongitude: Double? = null,
    
    @Json(name = "address")
    val address: String? = null,
    
    @Json(name = "field_crop_name")
    val fieldCropName: String? = null,
    
    @Json(name = "weather_follow_name")
    val weatherFollowName: String? = null
)

/*
 * Converts weather-follow records between the database entity, the domain model, the network
 * request bodies and the API response. Conversions between the entity and the domain model fill
 * gaps: a missing farmerId becomes empty, and a missing deleted flag becomes false. On the way
 * into the entity, a missing name becomes empty and missing coordinates become 0.0. Responses map
 * field for field to either the entity or the domain model, so a fetched record can be cached and
 * then read back as domain objects.
 */
package com.garderia.weatherdata.mapper

import com.garderia.database.entity.weather.WeatherFollowEntity
import com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request.PatchWeatherFollowRequest
import com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.request.PostWeatherFollowDetailRequest
import com.garderia.weatherdata.remote.dto.weatherforecast.weatherfollow.response.WeatherFollowResponse
import com.garderia.weatherdomain.model.WeatherFollow

fun WeatherFollowEntity.toWeatherFollow(): WeatherFollow {
    return WeatherFollow(
        id = this.id,
        name = this.name,
        farmerId = this.farmerId.orEmpty(),
        latitude = this.latitude,
        longitude = this.longitude,
        deleted = this.deleted ?: false,
        addressMasterId = this.addressMasterId,
        createdDate = this.createdDate,
        createBy = this.createBy,
        updatedDate = this.updatedDate,
    )
}

fun WeatherFollow.toWeatherFollowEntity(): WeatherFollowEntity {
    // id!! throws NullPointerException when the domain id is null. Null coordinates are stored as
    // 0.0, so a null latitude becomes 0.0.
    return WeatherFollowEntity(
        id = this.id!!,
        name = this.name.orEmpty(),
        farmerId = this.farmerId,
        latitude = this.latitude ?: 0.0,
        longitude = this.longitude ?: 0.0,
        createdDate = this.createdDate,
        createBy = this.createBy,
        updatedDate = this.updatedDate,
        deleted = this.deleted,
        addressMasterId = this.addressMasterId
    )
}
fun WeatherFollow.toPatchWeatherFollowRequest(): PatchWeatherFollowRequest {
  // Unlike the detail request, the patch replaces a null name with an empty string; coordinates
  // pass through as they are.
  return  PatchWeatherFollowRequest(
        id = this.id,
        name = this.name.orEmpty(),
        farmerId = this.farmerId,
        latitude = this.latitude,
        longitude = this.longitude,
    )
}
fun WeatherFollow.toPostWeatherFollowDetailRequest(): PostWeatherFollowDetailRequest {
    // Copies the five request fields unchanged, nulls included.
    return  PostWeatherFollowDetailRequest(
        id = this.id,
        name = this.name,
        farmerId = this.farmerId,
        latitude = this.latitude,
        longitude = this.longitude,
    )
}

fun WeatherFollowResponse.toWeatherFollowEntity(): WeatherFollowEntity {
    return WeatherFollowEntity(
        id = this.id,
        name = this.name,
        farmerId = this.farmerId,
        latitude = this.latitude,
        longitude = this.longitude,
        createdDate = this.createdDate,
        createBy = this.createBy,
        updatedDate = this.updatedDate,
        deleted = this.deleted,
        addressMasterId = this.addressMasterId
    )
}
fun List<WeatherFollowEntity>.toWeatherFollowList(): List<WeatherFollow> {
   // Maps each entity in order; an empty list yields an empty list.
   return this.map { it.toWeatherFollow() }
}
fun WeatherFollowResponse.toWeatherFollow(): WeatherFollow {
    return WeatherFollow(
        id = this.id,
        name = this.name,
        farmerId = this.farmerId,
        latitude = this.latitude,
        longitude = this.longitude,
        deleted = this.deleted,
        addressMasterId = this.addressMasterId,
        createdDate = this.createdDate,
        createBy = this.createBy,
        updatedDate = this.updatedDate,
    )
}

/*
 * Retrofit endpoint definitions for activity timelines: one suspend call loads a single field
 * crop's timeline by id, and the other lists timeline changes for sync.
 */
package com.garderia.fielddata.remote

import com.garderia.common.network.NetworkChangeList
import com.garderia.fielddata.remote.dto.activity.GetTimelineResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ActivityApi {

    @GET("/activity/v1/{fieldCropId}/timeline")
    suspend fun fetchTimeline(@Path("fieldCropId") fieldCropId: Int): GetTimelineResponse

    @GET("/activity/v1/timeline/sync")
    suspend fun fetchTimelineChangedList(): List<NetworkChangeList>

}

/*
 * Holds one field crop's id and its dashboard timeline; entries in the timeline may be null.
 */
package com.garderia.mainpagedata.remote.dashboard.response

import com.squareup.moshi.Json

data class PostDashBoardResponse(

	@Json(name = "field_crop_id")
	val fieldCropId: Int,

	@Json(name = "timeline")
	val timeline: List<DashBoardActivityResponse?>
)

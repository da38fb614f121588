/*
 * Translates between the domain and remote forms of the sort-by-distance call. The domain request
 * becomes the API request body, and each response data entry becomes a FieldCropDistance.
 */
package com.garderia.fielddata.mapper

import com.garderia.fielddata.remote.dto.fieldcrop.request.PostFieldCropSortByDistanceRequest
import com.garderia.fielddata.remote.dto.fieldcropdistance.PostFieldCropSortByDistanceResponse
import com.garderia.fielddomain.model.field.FieldCropDistance
import com.garderia.fielddomain.model.field.FieldCropDistanceRequest

/**
 * Entries keep their order and fields. Only a null imageUrl is replaced by an empty string.
 */
fun PostFieldCropSortByDistanceResponse.toFieldCropDistance(): List<FieldCropDistance> =
    this.data.map { dto ->
        FieldCropDistance(
            address = dto.address,
            decisionTree = dto.decisionTree,
            fieldCropId = dto.fieldCropId,
            fieldName = dto.fieldName,
            imageUrl = dto.imageUrl ?: "",
            index = dto.index,
            isImageProcessing = dto.isImageProcessing
        )
    }

/**
 * Location fields are copied one to one, with no defaults applied.
 */
fun FieldCropDistanceRequest.toPostFieldCropDistanceRequest(): PostFieldCropSortByDistanceRequest =
    PostFieldCropSortByDistanceRequest(
        district = district,
        lat = lat,
        long = long,
        province = province,
        subDistrict = subDistrict
    )

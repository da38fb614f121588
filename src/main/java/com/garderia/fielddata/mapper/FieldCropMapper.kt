/*
 * Converts field-crop data between the local database entities, the domain model and the remote
 * request and response objects. Turning an entity into a domain crop takes display names, address
 * parts and irrigation and soil lists as arguments, because the entity stores only ids for these.
 * Server responses become entities flagged as synced with the dashboard. Domain crops become post
 * requests in which missing values fall back to zeros or empty values. Shapes move between
 * GeoJson, ShapeFileEntity and ShapeFile, with coordinates and type copied across unchanged.
 */
package com.garderia.fielddata.mapper

import com.garderia.common.mapper.toZoneDateTime
import com.garderia.database.entity.field.FieldCropEntity
import com.garderia.database.entity.field.ShapeFileEntity
import com.garderia.database.entity.master.IrrigationEntity
import com.garderia.database.entity.master.SoilEntity
import com.garderia.fielddata.remote.dto.fieldcrop.request.FieldCropRequest
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostFieldRequest
import com.garderia.fielddata.remote.dto.fieldcrop.response.GeoJson
import com.garderia.fielddata.remote.dto.fieldcrop.response.PostFieldCropLocalDataResponse
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fielddomain.model.field.Irrigation
import com.garderia.fielddomain.model.field.ShapeFile
import com.garderia.fielddomain.model.field.Soil

/**
 * Each name, image and address argument defaults to an empty string because the entity has only
 * the matching ids, so a caller that wants display text must pass it in. addressMasterId defaults
 * to the entity's own value, or 0 when that is null.
 */
fun FieldCropEntity.toFieldCrop(
    productName: String = "",
    productImageUrl: String = "",
    subProductName: String = "",
    subProductImageUrl: String = "",
    productVarietyName: String = "",
    productVarietyImageUrl: String = "",
    growthStageName: String = "",
    fieldStatusName: String = "",
    province: String = "",
    district: String = "",
    subDistrict: String = "",
    addressMasterId: Int = this.addressMasterId ?: 0,
    irrigation: List<Irrigation> = emptyList(),
    soil: List<Soil> = emptyList()

): FieldCrop {
    // A null fieldStatusId is looked up as status 0. The entity's fieldId becomes fieldFarmerId
    // and its imageKey becomes fieldImageKey. Dates are converted only when present and otherwise
    // stay null.
    return FieldCrop(
        id = id,
        addressMasterId = addressMasterId,
        shapefile = geoJson?.toShapefile(),
        province = province,
        district = district,
        subDistrict = subDistrict,
        name = name,
        latitude = latitude,
        longitude = longitude,
        areaSquareMeter = areaSquareMeter,
        productId = productId,
        productImageUrl = productImageUrl,
        productName = productName,
        subProductId = subProductId,
        subProductName = subProductName,
        subProductImageUrl = subProductImageUrl,
        productVarietyId = productVarietyId,
        productVarietyImageUrl = productVarietyImageUrl,
        productVarietyName = productVarietyName,
        startDate = startDate?.toZoneDateTime(),
        endDate = endDate?.toZoneDateTime(),
        growthStageId = growthStageId,
        irrigation = irrigation,
        soil = soil,
        growthStageName = growthStageName,
        fieldStatusId = fieldStatusId,
        fieldStatusName = fieldStatusName,
        fieldStatus = FieldStatus.fromId(fieldStatusId ?: 0),
        farmerId = farmerId,
        fieldFarmerId = fieldId,
        createBy = createBy,
        createdDate = createdDate?.toZoneDateTime(),
        updatedDate = updatedDate?.toZoneDateTime(),
        deleted = deleted,
        farmerToCompanyId = farmerToCompanyId,
        fieldImageKey = imageKey,
        fieldCropIdReference = fieldCropIdReference,
        isContract = isContract,
        isDashboardSyncSuccessful = isDashboardSyncSuccessful
    )
}

/**
 * A null id becomes -1, and a missing name or image becomes an empty string, so the resulting Soil
 * holds no nulls.
 */
fun SoilEntity.toSoil(): Soil {
    return Soil(
        id = id ?: -1,
        name = name ?: "",
        imageUrl = image ?: ""
    )
}

/**
 * Follows the same fallbacks as toSoil: -1 for a missing id and empty strings for a missing name
 * or image.
 */
fun IrrigationEntity.toIrrigation(): Irrigation {
    return Irrigation(
        id = id ?: -1,
        name = name ?: "",
        imageUrl = image ?: ""
    )
}

/**
 * Needs a non-null entity. The nullable overload below handles a crop that has no stored shape.
 */
fun ShapeFileEntity.toShapefile(): ShapeFile {
    return ShapeFile(
        coordinates = this.coordinates,
        type = this.type
    )
}

/**
 * A field crop without a stored shape gives an empty shape, as toPostFieldRequest does.
 */
fun ShapeFileEntity?.toShapeFile(): ShapeFile =
    this?.toShapefile() ?: ShapeFile(coordinates = emptyList(), type = "")

/**
 * A shape received from the server is stored in the same entity form as a shape drawn locally (see
 * the ShapeFile overload below).
 */
fun GeoJson.toShapefileEntity(): ShapeFileEntity {
    return ShapeFileEntity(
        coordinates = this.coordinates,
        type = this.type
    )
}

fun ShapeFile.toShapefileEntity(): ShapeFileEntity {
    return ShapeFileEntity(
        coordinates = this.coordinates,
        type = this.type
    )
}

/**
 * isDashboardSyncSuccessful is set to true whatever the response says. Null irrigation or soil id
 * lists are stored as empty lists.
 */
fun PostFieldCropLocalDataResponse.toFieldCropEntity(): FieldCropEntity {
    return FieldCropEntity(
        id = id,
        name = name,
        latitude = latitude,
        longitude = longitude,
        geoJson = geoJson?.toShapefileEntity(),
        areaSquareMeter = areaSquareMeter,
        subProductId = subProductId,
        productId = productId,
        productVarietyId = productVarietyId,
        startDate = startDate,
        growthStageId = growthStageId,
        fieldStatusId = fieldStatusId,
        farmerId = farmerId,
        farmerToCompanyId = farmerToCompanyId,
        addressMasterId = addressMasterId,
        fieldId = fieldId,
        createBy = createBy,
        createdDate = createdDate,
        updatedDate = updatedDate,
        deleted = deleted,
        irrigationIds = irrigationIds ?: emptyList(),
        soilIds = soilIds ?: emptyList(),
        imageKey = imageKey,
        fieldCropIdReference = fieldCropIdReference,
        isContract = isContract,
        isDashboardSyncSuccessful = true
    )
}

/**
 * Area is truncated rather than rounded, so 1234.9 square meters is sent as 1234. A null farmer id
 * or name is sent as "", a null product or sub-product as 0, and a null latitude or longitude as
 * 0.0. fieldStatusId and productVarietyId stay nullable. Irrigation and soil are reduced to their
 * ids.
 */
fun FieldCrop.toPostFieldRequest(
    countryId: Int? = null
): PostFieldRequest {
    return PostFieldRequest(
        id = id,
        areaSquareMeter = areaSquareMeter?.toInt() ?: 0,
        farmerId = farmerId ?: "",
        fieldStatusId = fieldStatusId,
        geoJson = shapefile ?: ShapeFile(
            coordinates = emptyList(),
            type = ""
        ),
        irrigationIds = irrigation?.map { it.id } ?: emptyList(),
        latitude = latitude?.toDouble() ?: 0.0,
        longitude = longitude ?: 0.0,
        countryId = countryId,
        name = name ?: "",
        productId = productId ?: 0,
        productVarietyId = productVarietyId,
        soilIds = soil?.map { it.id } ?: emptyList(),
        subProductId = subProductId ?: 0,
        imageKey = fieldImageKey
    )
}
/**
 * Sets only the id and name; a null name is sent as an empty string.
 */
fun FieldCrop.toPostFieldNameRequest(): PostFieldRequest{
    return PostFieldRequest(
        id = id,
        name = name ?: ""
    )
}
/**
 * Unlike toPostFieldRequest, this keeps nulls: null irrigation or soil lists stay null instead of
 * becoming empty, and product ids are not replaced with 0.
 */
fun FieldCrop.toFieldCropRequest(): FieldCropRequest{
    return FieldCropRequest(
        irrigationIds = irrigation?.map { it.id },
        name = name,
        productId = productId,
        productVarietyId = productVarietyId,
        soilIds = soil?.map { it.id },
        subProductId = subProductId
    )
}

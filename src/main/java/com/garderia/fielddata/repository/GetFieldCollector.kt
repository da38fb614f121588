/*
 * Turns each field crop row from an upstream flow into a domain FieldCrop and hands it to the
 * downstream collector. emit resolves each referenced id through the DAOs held by the repository,
 * one lookup after another, then maps the entity with the resolved names, images and address
 * parts. No state is kept between emissions.
 */
package com.garderia.fielddata.repository

import com.garderia.database.entity.field.FieldCropEntity
import com.garderia.fielddata.mapper.toFieldCrop
import com.garderia.fielddata.mapper.toIrrigation
import com.garderia.fielddata.mapper.toSoil
import com.garderia.fielddomain.model.field.FieldCrop

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// Looks up the master data referenced by a field crop and emits the mapped domain model.
internal class GetFieldCollector(
    private val downstream: FlowCollector<FieldCrop?>,
    private val repository: FieldRepositoryImpl
) : FlowCollector<FieldCropEntity?> {

    override suspend fun emit(value: FieldCropEntity?) {


        // Each lookup takes only the first emission of the DAO flow, so emit suspends until that
        // query yields once; a null entity still runs every lookup, with id 0.
        val fieldStatus = repository.fieldStatusDao.getFieldStatusFromId(value?.fieldStatusId ?: 0)
            .first()
        val growthStage = repository.growthStageDao.getGrowthStageFromId(
            value?.growthStageId ?: 0
        ).first()
        val addressMaster = repository.addressMasterDao.getAddressMasterFromId(
            value?.addressMasterId ?: 0
        ).first()

        val subProduct =
            repository.subProductDao.getSubProductFromId(value?.subProductId ?: 0).first()
        val product = repository.productDao.getProductFromId(value?.productId ?: 0).first()
        val productVariety =
            repository.productVarietyDao.getProductVarietyFromId(value?.productVarietyId ?: 0)
                .first()

        // Ids with no matching row are dropped by mapNotNull, so this list can be shorter than
        // soilIds; a null entity leaves it null, later replaced by an empty list.
        val soils = value?.soilIds?.mapNotNull { soilId ->
            val result = repository.soilDao.getSoil(soilId).first()
            result?.toSoil()
        }

        val irrigations = value?.irrigationIds?.mapNotNull { irrigationId ->

            val result = repository.irrigationDao.getIrrigationFromId(irrigationId).first()

            result?.toIrrigation()
        }

        // A missing master row turns into empty strings here; for a null entity fieldCrop stays
        // null and null is emitted downstream.
        val fieldCrop = value?.toFieldCrop(
            productName = product?.name ?: "",
            productImageUrl = product?.image ?: "",
            subProductName = subProduct?.name ?: "",
            subProductImageUrl = subProduct?.image ?: "",
            productVarietyName = productVariety?.name ?: "",
            productVarietyImageUrl = productVariety?.image ?: "",
            growthStageName = growthStage?.name ?: "",
            fieldStatusName = fieldStatus?.name ?: "",
            province = addressMaster?.province ?: "",
            district = addressMaster?.district ?: "",
            subDistrict = addressMaster?.subDistrict ?: "",
            addressMasterId = value?.addressMasterId ?: 0,
            irrigation = irrigations ?: listOf(),
            soil = soils ?: listOf()
        )

        downstream.emit(fieldCrop)
    }
}

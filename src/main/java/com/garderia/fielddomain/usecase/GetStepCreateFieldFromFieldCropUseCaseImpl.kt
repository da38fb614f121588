/*
 * Turns a field crop's stored answer ids into the create-field steps they were chosen in, with one
 * repository lookup per attribute. Product, sub-product and variety ids each go in as a
 * one-element list, while irrigation and soil ids go in as whole lists. The lookups run one after
 * another in the same coroutine. The result is either empty or holds five selections.
 */
package com.garderia.fielddomain.usecase

import com.garderia.fielddomain.model.field.AttributeName
import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject

class GetStepCreateFieldFromFieldCropUseCaseImpl @Inject constructor(private val fieldRepository: FieldRepository) :
    GetStepCreateFieldFromFieldCropUseCase {
    override suspend fun invoke(fieldCrop: FieldCrop): List<CreateFieldSelection> {

        // If any of these three ids is null, an empty list is returned before the repository is
        // ever called.
        val productId = fieldCrop.productId ?: return emptyList()
        val subProductId = fieldCrop.subProductId ?: return emptyList()
        val productVarietyId = fieldCrop.productVarietyId ?: return emptyList()
        // Missing irrigation or soil only ends the lookup once the earlier steps have been fetched
        val irrigationIds = fieldCrop.irrigation?.map { it.id }
        val soilIds = fieldCrop.soil?.map { it.id }

        // Each lookup pairs the answer ids with the attribute's name, so the repository knows
        // which step they belong to.
        val productSelection = fieldRepository.getStepCreateFieldFromAnswerId(
            listOf(productId),
            AttributeName.Product.name
        )
        val subProductSelection = fieldRepository.getStepCreateFieldFromAnswerId(
            listOf(subProductId),
            AttributeName.SubProduct.name
        )
        val productVarietySelection = fieldRepository.getStepCreateFieldFromAnswerId(
            listOf(productVarietyId),
            AttributeName.ProductVariety.name
        )
        val irrigationSelection = fieldRepository.getStepCreateFieldFromAnswerId(
            irrigationIds ?: return emptyList(),
            AttributeName.Irrigation.name
        )
        val soilSelection =
            fieldRepository.getStepCreateFieldFromAnswerId(soilIds ?: return emptyList(), AttributeName.Soil.name)

        // The order is fixed: product, sub-product, variety, irrigation, soil.
        return listOf(
            productSelection,
            subProductSelection,
            productVarietySelection,
            irrigationSelection,
            soilSelection
        )
    }

}

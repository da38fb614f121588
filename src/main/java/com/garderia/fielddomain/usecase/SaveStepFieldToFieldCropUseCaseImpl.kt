/*
 * Builds an updated FieldCrop from the answers a user picked in field steps. Product, sub-product
 * and variety each take the first selected answer of their group. Soil and irrigation keep every
 * selected answer. The work runs on the IO dispatcher, and the result is a copy of the given crop
 * carrying these values and the current user id. It never returns null, though the interface
 * allows it.
 */
package com.garderia.fielddomain.usecase

import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.common.usecase.GetUserIdUseCase
import com.garderia.fielddomain.model.field.AttributeName
import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.Irrigation
import com.garderia.fielddomain.model.field.Soil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveStepFieldToFieldCropUseCaseImpl @Inject constructor(internal val getUserIdUseCase: GetUserIdUseCase,
                                                                    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : SaveStepFieldToFieldCropUseCase {
    override suspend fun invoke(
        field: FieldCrop,
        createFieldSelectionList: List<CreateFieldSelection>
    ): FieldCrop? = withContext(ioDispatcher) {
        // Each id, name and image trio is set together from one answer, and stays null if no group
        // of that kind has a selected answer.
        var productId: Int? = null
        var productName: String? = null
        var productImage: String? = null

        var subProductId: Int? = null
        var subProductName: String? = null
        var subProductImage: String? = null

        var productVarietyId: Int? = null
        var productVarietyName: String? = null
        var productVarietyImage: String? = null

        // Null here means no matching group was seen, so the crop's own list is kept; a matched
        // group always yields a non-empty list.
        var irrigation: List<Irrigation>? = null
        var soil: List<Soil>? = null

        // Groups are handled in list order, so a later group of the same attribute overwrites an
        // earlier one.
        createFieldSelectionList.forEach { createFieldSelection ->
            val answer = createFieldSelection.answerList.firstOrNull { it.isSelect }

            // The attribute kind comes from the first selected answer, so a group with nothing
            // selected becomes null, hits the else branch and changes nothing.
            val attributeName = answer?.attributeName
            val id = answer?.id
            val name = answer?.name
            val image = answer?.image
            when (attributeName) {
                is AttributeName.Product -> {
                    productId = id
                    productName = name
                    productImage = image
                }
                is AttributeName.SubProduct -> {
                    subProductId = id
                    subProductName = name
                    subProductImage = image
                }
                is AttributeName.ProductVariety -> {
                    productVarietyId = id
                    productVarietyName = name
                    productVarietyImage = image
                }
                is AttributeName.Soil -> {
                    // With three answers and two selected, soil becomes a two-item list.
                    soil = createFieldSelection.answerList
                        .filter { item -> item.isSelect }
                        .map { selected ->
                            Soil(
                                id = selected.id,
                                name = selected.name,
                                imageUrl = selected.image
                            )
                        }
                }
                is AttributeName.Irrigation -> {
                    irrigation = createFieldSelection.answerList
                        .filter { item -> item.isSelect }
                        .map { selected ->
                            Irrigation(
                                id = selected.id,
                                name = selected.name,
                                imageUrl = selected.image
                            )
                        }
                }
                else -> Unit
            }
        }

        // Ids, soil and irrigation fall back to the crop's current values, but names and image
        // URLs do not. With no Product answer, productId keeps field.productId while productName
        // and productImageUrl become null. farmerId is replaced on every call.
        field.copy(
            id = field.id,
            productId = productId ?: field.productId,
            productName = productName,
            productImageUrl = productImage,
            subProductId = subProductId ?: field.subProductId,
            subProductName = subProductName,
            subProductImageUrl = subProductImage,
            productVarietyId = productVarietyId ?: field.productVarietyId,
            productVarietyName = productVarietyName,
            productVarietyImageUrl = productVarietyImage,
            irrigation = irrigation ?: field.irrigation,
            soil = soil ?: field.soil,
            farmerId = getUserIdUseCase.invoke()
        )
    }
}

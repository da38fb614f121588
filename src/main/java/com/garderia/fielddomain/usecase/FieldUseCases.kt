/*
 * Groups the field-related use cases into one object that the injection framework builds through
 * its constructor, so a caller can take a single dependency and reach, for example,
 * createFieldUseCase or getFieldListUseCase through it. The class holds no logic or state of its
 * own; each property is one read-only use case passed in at construction.
 */
package com.garderia.fielddomain.usecase

import javax.inject.Inject

@JvmSuppressWildcards
@Suppress("LongParameterList")
open class FieldUseCases @Inject constructor(
    val fetchTimelineListUseCase: FetchTimelineListUseCase,
    val getFieldByIdUseCase: GetFieldByIdUseCase,
    val getFieldListUseCase: GetFieldListUseCase,
    val fetchFieldCropByDistanceUseCase: FetchFieldCropByDistanceUseCase,
    val getStepCreateFieldUseCase: GetStepCreateFieldUseCase,
    val calculateCentroidLatLngUseCase: CalculateCentroidLatLngUseCase,
    val convertSquareMeterToAreaUnitUseCase: ConvertSquareMeterToAreaUnitUseCase,
    val reserveImageFieldUseCase: ReserveImageFieldUseCase,
    val createFieldUseCase: CreateFieldUseCase,
    val editFieldUseCase: EditFieldUseCase,
    val getStepCreateFieldFromFieldCropUseCase: GetStepCreateFieldFromFieldCropUseCase,
    val editFieldNameUseCase: EditFieldNameUseCase,
    val editLocalFieldNameUseCase: EditLocalFieldNameUseCase,
    val reuseFieldUseCase: ReuseFieldUseCase,
    val getHarvestDurationFromSubProductId: GetHarvestDurationFromSubProductId,
    val saveStepFieldToFieldCropUseCase: SaveStepFieldToFieldCropUseCase,
    val getFieldCropCancelReasonUseCase: GetFieldCropCancelReasonUseCase,
    val getFieldCropDeleteReasonUseCase: GetFieldCropDeleteReasonUseCase,
    val cancelFieldCropUseCase: CancelFieldCropUseCase,
    val deleteFieldCropUseCase: DeleteFieldCropUseCase,
    val deleteLocalFieldCropUseCase: DeleteLocalFieldCropUseCase,
    val getCurrentHeaderFieldStepUseCase: GetCurrentHeaderFieldStepUseCase,
    val getFieldByFieldCropIdReferenceUseCase: GetFieldByFieldCropIdReferenceUseCase,
    val checkFieldReachLimitUseCase: CheckFieldReachLimitUseCase,
    val closeFieldCropUseCase: CloseFieldCropUseCase,
    val reCropFieldUseCase: ReCropFieldUseCase,
    val checkAvailableFieldNameUseCase: CheckAvailableFieldNameUseCase,
)

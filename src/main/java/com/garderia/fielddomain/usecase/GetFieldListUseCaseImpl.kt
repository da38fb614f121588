/*
 * Streams the user's field crops whose status belongs to the requested status type, with address
 * information added to each. The status type is first turned into a set of status ids that the
 * repository uses as a filter. Every list the repository emits is then mapped, item by item,
 * through toFieldCropWithInfo using the three address use cases.
 */
package com.garderia.fielddomain.usecase

import com.garderia.addressdomain.usecase.FormatAddressUseCase
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fielddomain.model.field.FieldStatusType
import com.garderia.fielddomain.repository.FieldRepository
import com.garderia.fielddomain.util.toFieldCropWithInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFieldListUseCaseImpl @Inject constructor(
    private val fieldRepository: FieldRepository,
    private val formatAddressUseCase: FormatAddressUseCase,
    private val getAddressMasterFromIdUseCase: GetAddressMasterFromIdUseCase,
    private val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase
) : GetFieldListUseCase {
    override fun invoke(fieldStatusType: FieldStatusType): Flow<List<FieldCrop>> {
        // Worked out once per invoke call, so the status filter stays fixed for the life of the
        // returned flow.
        val statusIds = FieldStatus.getFieldStatusIdsByType(fieldStatusType)
        // Order is kept as the repository gives it. An empty emission maps to an empty list
        // without calling any address use case.
        return fieldRepository.getAllUserField(statusIds)
            .map { fieldList ->
                fieldList.map { field ->
                    field.toFieldCropWithInfo(
                        formatAddressUseCase,
                        getAddressMasterFromIdUseCase,
                        getAddressFromLatLngUseCase
                    )
                }
            }
    }
}

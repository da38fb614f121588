/*
 * Streams a single field crop by id from the repository and adds address information to it through
 * toFieldCropWithInfo, which is given the three address use cases. When the repository emits null,
 * no address use case is called and the null is passed on.
 */
package com.garderia.fielddomain.usecase

import com.garderia.addressdomain.usecase.FormatAddressUseCase
import com.garderia.addressdomain.usecase.GetAddressFromLatLngUseCase
import com.garderia.addressdomain.usecase.GetAddressMasterFromIdUseCase
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.repository.FieldRepository
import com.garderia.fielddomain.util.toFieldCropWithInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFieldByIdUseCaseImpl @Inject constructor(
    private val fieldRepository: FieldRepository,
    private val formatAddressUseCase: FormatAddressUseCase,
    private val getAddressMasterFromIdUseCase: GetAddressMasterFromIdUseCase,
    private val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase
) : GetFieldByIdUseCase {
    override operator fun invoke(id: Int): Flow<FieldCrop?> {
        // The map lambda runs again on every emission of the repository flow, so each update to
        // the stored field is enriched afresh, and only while the returned flow is being
        // collected.
        return fieldRepository.getField(id)
            .map { fieldCrop ->
                fieldCrop?.toFieldCropWithInfo(
                    formatAddressUseCase,
                    getAddressMasterFromIdUseCase,
                    getAddressFromLatLngUseCase
                )
            }
    }
}

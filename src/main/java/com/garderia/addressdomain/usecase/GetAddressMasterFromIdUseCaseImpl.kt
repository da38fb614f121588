/*
 * Passes the id straight to AddressRepository.getAddressMaster and returns its Flow unchanged, so
 * every emission, null included, comes from the repository.
 */
package com.garderia.addressdomain.usecase

import com.garderia.addressdomain.repository.AddressRepository
import com.garderia.masterdatadomain.model.AddressMaster
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetAddressMasterFromIdUseCaseImpl @Inject constructor(
    private val addressRepository: AddressRepository
) : GetAddressMasterFromIdUseCase {
    override operator fun invoke(id: Int): Flow<AddressMaster?> = addressRepository
        .getAddressMaster(id = id)
}

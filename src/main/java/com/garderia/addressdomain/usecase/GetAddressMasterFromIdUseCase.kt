/*
 * Contract for looking up an address master record by id as a Flow.
 */
package com.garderia.addressdomain.usecase

import com.garderia.masterdatadomain.model.AddressMaster
import kotlinx.coroutines.flow.Flow

interface GetAddressMasterFromIdUseCase {
    operator fun invoke(id: Int): Flow<AddressMaster?>
}

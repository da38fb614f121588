/*
 * Returns one snapshot of the diagnosis product list: the first emitted value, or null if the flow
 * emits null or completes without emitting.
 */
package com.garderia.masterdatadomain.usecase

import com.garderia.masterdatadomain.model.Product
import com.garderia.masterdatadomain.repository.MasterDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetDiagnosisProductListUseCase @Inject constructor(private val repository : MasterDataRepository){
    suspend operator fun invoke(): List<Product>? {
        return repository.getDiagnosisProductList().firstOrNull()
    }
}

/*
 * Tells whether master data still needs loading by reading the first value of three repository
 * emptiness flows.
 */
package com.garderia.masterdatadomain.usecase

import com.garderia.masterdatadomain.repository.MasterDataRepository
import kotlinx.coroutines.flow.first

class CheckMasterDataUseCase(private val repository: MasterDataRepository) {

    suspend operator fun invoke(): Boolean {
        // The checks stop at the first empty result, so later flows are then never collected.
        if(repository.getPhonePrefixIsEmpty().first()) return true
        if(repository.getPrivacyNoticeIsEmpty().first()) return true
        if(repository.getCountryIsEmpty().first()) return true
        return false
    }
}

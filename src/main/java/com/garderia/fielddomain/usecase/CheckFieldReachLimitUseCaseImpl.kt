/*
 * Compares the field crop count from FieldRepository against a limit chosen by the login flag from
 * LoadFlagLoginUseCase.
 */
package com.garderia.fielddomain.usecase

import com.garderia.common.usecase.LoadFlagLoginUseCase
import com.garderia.fielddomain.repository.FieldRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CheckFieldReachLimitUseCaseImpl @Inject constructor(
    private val repository: FieldRepository,
    private val loadFlagLoginUseCase: LoadFlagLoginUseCase
) : CheckFieldReachLimitUseCase {

    /**
     * Limits are compared with >=, so a count equal to the limit counts as reached.
     */
    companion object {
        const val MAX_FIELD_GUEST = 0
        const val MAX_FIELD_AUTHEN = 10
    }

    override suspend fun invoke(): Boolean {
        return if (!loadFlagLoginUseCase()) repository.getFarmOneFieldCropSize().first()>=MAX_FIELD_GUEST
        else {
            // Example: logged in with 9 fields gives false, and with 10 gives true.
            repository.getFarmOneFieldCropSize().first() >= MAX_FIELD_AUTHEN
        }
    }
}

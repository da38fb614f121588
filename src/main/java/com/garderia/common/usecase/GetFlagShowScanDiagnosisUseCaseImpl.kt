/*
 * Implements GetFlagShowScanDiagnosisUseCase by reading flagIsShowScanDiagnosis from Preferences
 * on every invocation, with no caching in this class.
 */
package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

class GetFlagShowScanDiagnosisUseCaseImpl @Inject constructor(
    private val preferences: Preferences
) : GetFlagShowScanDiagnosisUseCase {
    override fun invoke(): Boolean {
        return preferences.flagIsShowScanDiagnosis
    }
}

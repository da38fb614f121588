package com.garderia.common.usecase

import com.garderia.common.domain.Preferences
import javax.inject.Inject

/**
 * Implements SetFlagShowScanDiagnosisUseCase by assigning isShow to
 * Preferences.flagIsShowScanDiagnosis as a plain, synchronous property write.
 */
class SetFlagShowScanDiagnosisUseCaseImpl @Inject constructor(
    private val preferences: Preferences
) : SetFlagShowScanDiagnosisUseCase {
    override operator fun invoke(isShow: Boolean) {
        preferences.flagIsShowScanDiagnosis = isShow
    }
}

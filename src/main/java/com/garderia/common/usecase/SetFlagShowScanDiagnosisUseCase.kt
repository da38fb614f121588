/*
 * Contract for storing whether the scan diagnosis is shown.
 */
package com.garderia.common.usecase

interface SetFlagShowScanDiagnosisUseCase {
    operator fun invoke(isShow: Boolean)
}

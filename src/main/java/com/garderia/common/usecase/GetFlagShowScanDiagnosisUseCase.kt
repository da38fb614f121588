/*
 * Contract for reading the stored show-scan-diagnosis flag as a Boolean.
 */
package com.garderia.common.usecase

interface GetFlagShowScanDiagnosisUseCase {
    operator fun invoke(): Boolean
}

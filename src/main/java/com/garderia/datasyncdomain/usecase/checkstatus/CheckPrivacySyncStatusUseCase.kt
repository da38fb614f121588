/*
 * Like the init check, an operator invoke returns a Flow of Boolean values.
 */
package com.garderia.datasyncdomain.usecase.checkstatus

import kotlinx.coroutines.flow.Flow

interface CheckPrivacySyncStatusUseCase {
    operator fun invoke(): Flow<Boolean>
}

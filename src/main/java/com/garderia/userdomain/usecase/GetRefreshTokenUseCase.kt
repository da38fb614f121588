/*
 * Declares a callable use case that emits a flow of Boolean values.
 */
package com.garderia.userdomain.usecase

import kotlinx.coroutines.flow.Flow

interface GetRefreshTokenUseCase {
    operator fun invoke(): Flow<Boolean>
}

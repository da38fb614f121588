/*
 * Declares a suspending invoke; it lacks operator, so callers must write invoke() explicitly.
 */
package com.garderia.datasyncdomain.usecase

interface DeleteUserSyncLocalDataUseCase {
    suspend fun invoke()
}

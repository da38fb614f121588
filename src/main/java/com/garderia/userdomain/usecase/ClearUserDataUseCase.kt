/*
 * Contract for a suspend, result-less clearing action that ClearUserDataUseCaseImpl implements.
 */
package com.garderia.userdomain.usecase

interface ClearUserDataUseCase {
    suspend operator fun invoke()
}

/*
 * Contract for a suspend account-deletion action reporting its outcome as a Result.
 */
package com.garderia.userdomain.usecase

interface DeleteAccountUseCase {
    suspend operator fun invoke(): Result<Boolean>
}

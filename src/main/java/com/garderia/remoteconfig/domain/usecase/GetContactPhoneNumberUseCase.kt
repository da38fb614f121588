/*
 * Declares an invokable suspend contract returning a contact phone number string.
 */
package com.garderia.remoteconfig.domain.usecase

interface GetContactPhoneNumberUseCase {
    suspend operator fun invoke(): String
}

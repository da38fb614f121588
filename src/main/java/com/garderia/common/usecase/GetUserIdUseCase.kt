/*
 * Contract for returning the user id as a non-null String.
 */
package com.garderia.common.usecase

interface GetUserIdUseCase {
    operator fun invoke(): String
}

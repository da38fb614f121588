/*
 * Contract for reading the saved login flag as a Boolean.
 */
package com.garderia.common.usecase

interface LoadFlagLoginUseCase {
    operator fun invoke(): Boolean
}

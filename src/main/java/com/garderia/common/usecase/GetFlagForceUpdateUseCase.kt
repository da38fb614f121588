/*
 * Contract for reading whether the force-update flag is set.
 */
package com.garderia.common.usecase

interface GetFlagForceUpdateUseCase {
    operator fun invoke(): Boolean
}

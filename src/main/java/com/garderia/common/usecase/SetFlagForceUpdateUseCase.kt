/*
 * Contract for storing the force-update flag as a Boolean.
 */
package com.garderia.common.usecase

interface SetFlagForceUpdateUseCase {
    operator fun invoke(flagForceUpdate: Boolean)
}

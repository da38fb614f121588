/*
 * Contract for reading the intro tutorial flag synchronously as a Boolean.
 */
package com.garderia.common.usecase

interface GetIntroTutorialUseCase {
    operator fun invoke(): Boolean
}

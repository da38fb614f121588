/*
 * Contract mapping an optional date string to whole seconds.
 */
package com.garderia.userdomain.usecase

interface CalculateCountdownSecondUseCase {

    operator fun invoke(countdownDate: String?): Int
}

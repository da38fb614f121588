/*
 * Groups the tutorial use cases into one injectable holder.
 */
package com.garderia.tutorialdomain.usecase

import javax.inject.Inject

open class TutorialUseCase @Inject constructor(
    val getTutorialDetailByTutorialIdUseCase: GetTutorialDetailByTutorialIdUseCase
)

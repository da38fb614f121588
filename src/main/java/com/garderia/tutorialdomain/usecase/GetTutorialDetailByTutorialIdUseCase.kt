/*
 * Single-method contract, callable as a function, that returns the tutorial detail stream for an
 * id.
 */
package com.garderia.tutorialdomain.usecase

import com.garderia.tutorialdomain.model.TutorialDetail
import kotlinx.coroutines.flow.Flow

fun interface GetTutorialDetailByTutorialIdUseCase {

    operator fun invoke(tutorialId: Int): Flow<List<TutorialDetail>>

}

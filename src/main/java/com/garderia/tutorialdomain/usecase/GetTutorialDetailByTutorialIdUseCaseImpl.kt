/*
 * Implements the use case by forwarding the id straight to the injected repository and returning
 * its Flow unchanged, with no filtering, mapping or caching added.
 */
package com.garderia.tutorialdomain.usecase

import com.garderia.tutorialdomain.model.TutorialDetail
import com.garderia.tutorialdomain.repository.TutorialRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTutorialDetailByTutorialIdUseCaseImpl @Inject constructor(
    private val tutorialRepository: TutorialRepository
) : GetTutorialDetailByTutorialIdUseCase {

    override fun invoke(tutorialId: Int): Flow<List<TutorialDetail>> =
        tutorialRepository.getTutorialDetailByTutorialId(tutorialId = tutorialId)

}

/*
 * Records whether the field tutorial is complete by forwarding the flag to the repository, and
 * returns nothing.
 */
package com.garderia.userdomain.usecase

import com.garderia.userdomain.repository.UserRepository

class SetFlagFieldTutorialUseCase(private val repository: UserRepository) {
    suspend operator fun invoke(isTutorialComplete: Boolean){
        repository.setFlagFieldTutorial(isTutorialComplete)
    }
}

/*
 * Declares the data source contract that streams tutorial detail lists for a tutorial id.
 */
package com.garderia.tutorialdomain.repository

import com.garderia.tutorialdomain.model.TutorialDetail
import kotlinx.coroutines.flow.Flow

interface TutorialRepository {

    fun getTutorialDetailByTutorialId(tutorialId: Int): Flow<List<TutorialDetail>>

}

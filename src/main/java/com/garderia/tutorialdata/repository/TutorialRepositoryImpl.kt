/*
 * Exposes the tutorial detail rows for one tutorial id as a stream of domain models, converting
 * each list the DAO emits through the entity mapper.
 */
package com.garderia.tutorialdata.repository

import com.garderia.database.dao.master.TutorialDetailDao
import com.garderia.tutorialdata.mapper.toTutorialDetail
import com.garderia.tutorialdomain.model.TutorialDetail
import com.garderia.tutorialdomain.repository.TutorialRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TutorialRepositoryImpl(private val tutorialDetailDao: TutorialDetailDao) : TutorialRepository {

    /**
     * A null emission becomes an empty list.
     */
    override fun getTutorialDetailByTutorialId(tutorialId: Int): Flow<List<TutorialDetail>> =
        tutorialDetailDao.getTutorialDetailFromTutorialId(tutorialId).map { it.orEmpty().map { item -> item.toTutorialDetail() } }
}

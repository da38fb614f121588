/*
 * Gives Dagger one scoped TutorialRepository, built over the tutorial detail DAO taken from the
 * database instance it is handed.
 */
package com.garderia.tutorialdata.di

import com.garderia.database.AgriFarmerDataBase
import com.garderia.tutorialdata.repository.TutorialRepositoryImpl
import com.garderia.tutorialdomain.repository.TutorialRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object TutorialDataModule {
    @Provides
    @Singleton
    fun provideTutorialRepository(db: AgriFarmerDataBase): TutorialRepository =
        TutorialRepositoryImpl(db.tutorialDetailDao)
}

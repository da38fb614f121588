/*
 * Supplies Dagger with one Room database for the whole app, stored in the file agri_farmer_db.
 */
package com.garderia.database.di

import android.app.Application
import androidx.room.Room
import com.garderia.database.AgriFarmerDataBase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DatabaseDataModule {

    @Provides
    @Singleton
    fun provideMasterDatabase(
        app: Application
    ): AgriFarmerDataBase {
        // With no migration, a schema version change drops and recreates the tables, losing their
        // data.
        return Room.databaseBuilder(
            app,
            AgriFarmerDataBase::class.java, "agri_farmer_db"
        ).fallbackToDestructiveMigration().build()
    }
}

/*
 * Dagger module that supplies one AddressRepository per component, built over the address master
 * DAO reached through the database's master DAO group.
 */
package com.garderia.addressdata.di

import com.garderia.addressdata.repository.AddressRepositoryImpl
import com.garderia.addressdomain.repository.AddressRepository
import com.garderia.database.AgriFarmerDataBase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AddressDataModule {

    @Provides
    @Singleton
    fun provideAddressRepository(
        db: AgriFarmerDataBase,
    ): AddressRepository {
        return AddressRepositoryImpl(db.masterDao.addressMasterDao)
    }
}

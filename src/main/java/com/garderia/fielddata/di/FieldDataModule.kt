/*
 * Gives Hilt's singleton component one app-wide instance each of the field repository, the
 * activity repository and their two Retrofit API interfaces. Dagger builds the graph on demand:
 * when a repository is requested, the matching API provider runs first, creating the interface
 * from the injected Retrofit. The field repository also needs fifteen DAOs, which it reads from
 * the single database object. Both repositories share the injected preferences and the
 * IO-qualified dispatcher. The activity repository takes no database access at all.
 */
package com.garderia.fielddata.di

import com.garderia.common.domain.Preferences
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import com.garderia.database.AgriFarmerDataBase
import com.garderia.database.dao.field.FieldCropCancelReasonDao
import com.garderia.database.dao.field.FieldCropDao
import com.garderia.database.dao.field.FieldCropDeleteReasonDao
import com.garderia.database.dao.master.AddressMasterDao
import com.garderia.database.dao.master.FieldStatusDao
import com.garderia.database.dao.master.GrowthStageDao
import com.garderia.database.dao.master.IrrigationDao
import com.garderia.database.dao.master.LocalDataDao
import com.garderia.database.dao.master.ProductDao
import com.garderia.database.dao.master.ProductVarietyDao
import com.garderia.database.dao.master.SoilDao
import com.garderia.database.dao.master.StepAnswerDao
import com.garderia.database.dao.master.StepQuestionDao
import com.garderia.database.dao.master.StepQuestionToStepAnswerDao
import com.garderia.database.dao.master.SubProductDao
import com.garderia.fielddata.remote.ActivityApi
import com.garderia.fielddata.remote.FieldApi
import com.garderia.fielddata.repository.ActivityRepositoryImpl
import com.garderia.fielddata.repository.FieldRepositoryImpl
import com.garderia.fielddomain.repository.ActivityRepository
import com.garderia.fielddomain.repository.FieldRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FieldDataModule {

    /**
     * Reads every DAO from the database object before building the repository, so each DAO is
     * fetched once per app process, since the result is a singleton.
     */
    @Provides
    @Singleton
    fun provideFieldRepository(
        api: FieldApi,
        db: AgriFarmerDataBase,
        preferences: Preferences,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): FieldRepository {

        // This is the only DAO taken from the userLocalDao group; thirteen of the others come from
        // masterDao.
        val fieldCropDao: FieldCropDao = db.userLocalDao.fieldCropDao
        val fieldStatusDao: FieldStatusDao = db.masterDao.fieldStatusDao
        val growthStageDao: GrowthStageDao = db.masterDao.growthStageDao
        val addressMasterDao: AddressMasterDao = db.masterDao.addressMasterDao
        val subProductDao: SubProductDao = db.masterDao.subProductDao
        val productDao: ProductDao = db.masterDao.productDao
        val productVarietyDao: ProductVarietyDao = db.masterDao.productVarietyDao
        val stepQuestionDao: StepQuestionDao = db.masterDao.stepQuestionDao
        val stepAnswerDao: StepAnswerDao = db.masterDao.stepAnswerDao
        val stepQuestionToStepAnswerDao : StepQuestionToStepAnswerDao =
            db.masterDao.stepQuestionToStepAnswerDao
        // Read straight from the database object rather than from either DAO group.
        val localDataDao : LocalDataDao = db.localDataDao
        val soilDao: SoilDao = db.masterDao.soilDao
        val irrigationDao: IrrigationDao = db.masterDao.irrigationDao
        val fieldCropCancelReasonDao: FieldCropCancelReasonDao = db.masterDao.fieldCropCancelReasonDao
        val fieldCropDeleteReasonDao: FieldCropDeleteReasonDao = db.masterDao.fieldCropDeleteReasonDao

        // Named arguments make the order of parameters irrelevant here, but any new constructor
        // parameter of FieldRepositoryImpl must be added to this call.
        return FieldRepositoryImpl(
            api = api,
            preferences = preferences,
            fieldCropDao = fieldCropDao,
            fieldStatusDao = fieldStatusDao,
            growthStageDao = growthStageDao,
            addressMasterDao = addressMasterDao,
            subProductDao = subProductDao,
            productDao = productDao,
            productVarietyDao = productVarietyDao,
            localDataDao = localDataDao,
            stepQuestionDao = stepQuestionDao,
            stepAnswerDao = stepAnswerDao,
            stepQuestionToStepAnswerDao = stepQuestionToStepAnswerDao,
            soilDao = soilDao,
            irrigationDao = irrigationDao,
            fieldCropCancelReasonDao = fieldCropCancelReasonDao,
            fieldCropDeleteReasonDao = fieldCropDeleteReasonDao,
            ioDispatcher = ioDispatcher
        )
    }

    /**
     * Needs no DAOs, so building the activity repository never touches the database.
     */
    @Provides
    @Singleton
    fun provideActivityRepository(
        api: ActivityApi,
        preferences: Preferences,
        @Dispatcher(AgriFarmDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): ActivityRepository {
        return ActivityRepositoryImpl(
            api = api,
            preferences = preferences,
            ioDispatcher = ioDispatcher
        )
    }

    /**
     * Being a singleton, retrofit.create runs once and the same generated FieldApi object is
     * reused by every consumer.
     */
    @Provides
    @Singleton
    fun provideFieldApi(retrofit: Retrofit): FieldApi =
        retrofit.create(FieldApi::class.java)

    /**
     * Built from the same Retrofit instance as FieldApi, so both interfaces share its base URL,
     * client and converters.
     */
    @Provides
    @Singleton
    fun provideActivityApi(retrofit: Retrofit): ActivityApi =
        retrofit.create(ActivityApi::class.java)

}

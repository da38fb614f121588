/*
 * Defines the app's Room database as an abstract RoomDatabase subclass that exposes thirty-eight
 * DAO getters and packs them into three lazily built bundles. Callers can read a single DAO
 * directly, or take masterDao, syncDao or userLocalDao to get a related set at once. Each abstract
 * DAO goes into exactly one bundle: thirty-three into masterDao, syncEndPointDao into syncDao, and
 * the field crop, weather, weather follow and dashboard activity DAOs into userLocalDao.
 */
package com.garderia.database

import androidx.room.RoomDatabase

import com.garderia.database.dao.MasterDao
import com.garderia.database.dao.SyncDao
import com.garderia.database.dao.UserLocalDao
import com.garderia.database.dao.activity.ActivityDao
import com.garderia.database.dao.activity.ActivityStatusDao
import com.garderia.database.dao.activity.AnswerDao
import com.garderia.database.dao.activity.DashboardActivityDao
import com.garderia.database.dao.activity.QuestionDao
import com.garderia.database.dao.field.FieldCropCancelReasonDao
import com.garderia.database.dao.field.FieldCropDao
import com.garderia.database.dao.field.FieldCropDeleteReasonDao
import com.garderia.database.dao.master.AddressMasterDao
import com.garderia.database.dao.master.AnswerTypeDao
import com.garderia.database.dao.master.CountryDao
import com.garderia.database.dao.master.CropPeriodDao
import com.garderia.database.dao.master.FieldStatusDao
import com.garderia.database.dao.master.GrowthStageDao
import com.garderia.database.dao.master.IrrigationDao
import com.garderia.database.dao.master.IrrigationTypeDao
import com.garderia.database.dao.master.LocalDataDao
import com.garderia.database.dao.master.PhonePrefixDao
import com.garderia.database.dao.master.PrivacyNoticeDao
import com.garderia.database.dao.master.ProductBehaviorDao
import com.garderia.database.dao.master.ProductDao
import com.garderia.database.dao.master.ProductVarietyDao
import com.garderia.database.dao.master.SoilDao
import com.garderia.database.dao.master.SoilTextureDao
import com.garderia.database.dao.master.StepAnswerDao
import com.garderia.database.dao.master.StepQuestionDao
import com.garderia.database.dao.master.StepQuestionToStepAnswerDao
import com.garderia.database.dao.master.SubProductDao
import com.garderia.database.dao.master.TutorialDao
import com.garderia.database.dao.master.TutorialDetailDao
import com.garderia.database.dao.master.TutorialDetailTranslateDao
import com.garderia.database.dao.master.TutorialTranslateDao
import com.garderia.database.dao.master.UnitCountryDao
import com.garderia.database.dao.master.WeatherDetailDao
import com.garderia.database.dao.notification.OneSignalNotificationDao
import com.garderia.database.dao.sync.SyncEndPointDao
import com.garderia.database.dao.weather.WeatherDao
import com.garderia.database.dao.weather.WeatherFollowDao

/**
 * Abstract because a concrete subclass must supply every DAO getter below; the bundle properties
 * only read those getters and add no query logic of their own.
 */
abstract class AgriFarmerDataBase : RoomDatabase() {

    /**
     * None of these abstract vals has a backing field here, so each read calls the subclass
     * getter, and whether repeated reads return the same DAO object depends on that subclass.
     */
    abstract val addressMasterDao: AddressMasterDao

    abstract val cropPeriodDao: CropPeriodDao

    abstract val fieldStatusDao: FieldStatusDao

    abstract val growthStageDao: GrowthStageDao

    abstract val irrigationDao: IrrigationDao

    abstract val irrigationTypeDao: IrrigationTypeDao

    abstract val privacyNoticeDao: PrivacyNoticeDao

    abstract val productBehaviorDao: ProductBehaviorDao

    abstract val productDao: ProductDao

    abstract val productVarietyDao: ProductVarietyDao

    abstract val soilDao: SoilDao

    abstract val soilTextureDao: SoilTextureDao

    abstract val subProductDao: SubProductDao

    /**
     * Kept out of masterDao and reached through syncDao instead.
     */
    abstract val syncEndPointDao: SyncEndPointDao

    abstract val localDataDao: LocalDataDao

    abstract val phonePrefixDao: PhonePrefixDao

    abstract val countryDao: CountryDao

    abstract val unitCountryDao: UnitCountryDao

    abstract val answerTypeDao: AnswerTypeDao

    abstract val stepQuestionDao: StepQuestionDao

    abstract val stepAnswerDao: StepAnswerDao

    abstract val stepQuestionToStepAnswerDao: StepQuestionToStepAnswerDao

    abstract val activityDao: ActivityDao

    abstract val dashboardActivityDao: DashboardActivityDao

    abstract val activityStatusDao: ActivityStatusDao

    abstract val weatherDetailDao: WeatherDetailDao

    abstract val weatherDao: WeatherDao

    abstract val weatherFollowDao: WeatherFollowDao

    abstract val answerDao: AnswerDao

    abstract val questionDao: QuestionDao

    abstract val fieldCropCancelReasonDao: FieldCropCancelReasonDao

    abstract val fieldCropDeleteReasonDao: FieldCropDeleteReasonDao

    /**
     * fieldCropDao, weatherDao, weatherFollowDao and dashboardActivityDao are the four getters
     * wired into userLocalDao rather than masterDao.
     */
    abstract val fieldCropDao: FieldCropDao

    abstract val tutorialDao: TutorialDao

    abstract val tutorialTranslateDao: TutorialTranslateDao

    abstract val tutorialDetailDao: TutorialDetailDao

    abstract val tutorialDetailTranslateDao: TutorialDetailTranslateDao

    abstract val oneSignalNotificationDao: OneSignalNotificationDao

    /**
     * Built once on first read, because by lazy uses its default synchronized mode: concurrent
     * first reads still create a single MasterDao, and each later read returns that same object.
     * The first read calls all thirty-three getters listed, so the bundle keeps the DAO instances
     * those getters returned at that moment. Named arguments tie each getter to its parameter by
     * name, so reordering the list changes nothing. A new master DAO must be added here by hand,
     * or it stays reachable only through its own getter.
     */
    val masterDao: MasterDao by lazy {
        MasterDao(
            addressMasterDao = addressMasterDao,
            cropPeriodDao = cropPeriodDao,
            fieldStatusDao = fieldStatusDao,
            growthStageDao = growthStageDao,
            irrigationDao = irrigationDao,
            irrigationTypeDao = irrigationTypeDao,
            privacyNoticeDao = privacyNoticeDao,
            productBehaviorDao = productBehaviorDao,
            productDao = productDao,
            productVarietyDao = productVarietyDao,
            soilDao = soilDao,
            soilTextureDao = soilTextureDao,
            subProductDao = subProductDao,
            localDataDao = localDataDao,
            phonePrefixDao = phonePrefixDao,
            countryDao = countryDao,
            unitCountryDao = unitCountryDao,
            answerTypeDao = answerTypeDao,
            stepQuestionDao = stepQuestionDao,
            stepAnswerDao = stepAnswerDao,
            stepQuestionToStepAnswerDao = stepQuestionToStepAnswerDao,
            activityDao = activityDao,
            weatherDetailDao = weatherDetailDao,
            answerDao = answerDao,
            questionDao = questionDao,
            activityStatusDao = activityStatusDao,
            fieldCropCancelReasonDao = fieldCropCancelReasonDao,
            fieldCropDeleteReasonDao = fieldCropDeleteReasonDao,
            tutorialDao = tutorialDao,
            tutorialTranslateDao = tutorialTranslateDao,
            tutorialDetailDao = tutorialDetailDao,
            tutorialDetailTranslateDao = tutorialDetailTranslateDao,
            oneSignalNotificationDao = oneSignalNotificationDao
        )
    }

    /**
     * Follows the same lazy, build-once rule as masterDao, but wraps only the sync endpoint
     * getter.
     */
    val syncDao: SyncDao by lazy {
        SyncDao(syncEndPointDao = syncEndPointDao)
    }

    /**
     * Lazy like the other bundles: it reads the four user-side getters on first access and reuses
     * the resulting UserLocalDao afterwards.
     */
    val userLocalDao: UserLocalDao by lazy {
        UserLocalDao(
            fieldCropDao = fieldCropDao,
            weatherDao = weatherDao,
            weatherFollowDao = weatherFollowDao,
            dashboardActivityDao = dashboardActivityDao
        )
    }

}

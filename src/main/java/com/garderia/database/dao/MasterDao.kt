/*
 * Groups the access objects from the activity, field, master and notification packages into one
 * holder, so code that needs many of them can take a single value instead of 33 separate ones. The
 * class holds no logic: every property is a non-null val fixed at construction, so a caller must
 * supply each one and cannot replace one later except by making a new holder through the generated
 * copy.
 */
package com.garderia.database.dao

import com.garderia.database.dao.activity.ActivityDao
import com.garderia.database.dao.activity.ActivityStatusDao
import com.garderia.database.dao.activity.AnswerDao
import com.garderia.database.dao.activity.QuestionDao
import com.garderia.database.dao.field.FieldCropCancelReasonDao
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

/**
 * As a data class, its equals, hashCode and toString are generated from all 33 properties, so two
 * holders are equal only when each pair of matching references is equal under that type's own
 * equals. Adding a property without a default value breaks every existing constructor call, and
 * positional callers must also follow the new parameter order; named arguments avoid that second
 * problem. For example, copy(productDao = other) returns a new holder that keeps the same
 * references for the other 32 properties.
 */
data class MasterDao(
    val addressMasterDao: AddressMasterDao,
    val cropPeriodDao: CropPeriodDao,
    val fieldStatusDao: FieldStatusDao,
    val growthStageDao: GrowthStageDao,
    val irrigationDao: IrrigationDao,
    val irrigationTypeDao: IrrigationTypeDao,
    val privacyNoticeDao: PrivacyNoticeDao,
    val productBehaviorDao: ProductBehaviorDao,
    val productDao: ProductDao,
    val productVarietyDao: ProductVarietyDao,
    val soilDao: SoilDao,
    val soilTextureDao: SoilTextureDao,
    val subProductDao: SubProductDao,
    val localDataDao: LocalDataDao,
    val phonePrefixDao: PhonePrefixDao,
    val countryDao: CountryDao,
    val unitCountryDao: UnitCountryDao,
    val answerTypeDao: AnswerTypeDao,
    val stepQuestionDao: StepQuestionDao,
    val stepAnswerDao: StepAnswerDao,
    val stepQuestionToStepAnswerDao: StepQuestionToStepAnswerDao,
    val activityDao: ActivityDao,
    val weatherDetailDao: WeatherDetailDao,
    val answerDao: AnswerDao,
    val questionDao: QuestionDao,
    val activityStatusDao: ActivityStatusDao,
    val fieldCropCancelReasonDao: FieldCropCancelReasonDao,
    val fieldCropDeleteReasonDao: FieldCropDeleteReasonDao,
    val tutorialDao: TutorialDao,
    val tutorialTranslateDao: TutorialTranslateDao,
    val tutorialDetailDao: TutorialDetailDao,
    val tutorialDetailTranslateDao: TutorialDetailTranslateDao,
    val oneSignalNotificationDao: OneSignalNotificationDao,
)

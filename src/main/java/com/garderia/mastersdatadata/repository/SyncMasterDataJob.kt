/*
 * Applies one downloaded master-data payload to local storage, then records when that table was
 * last synced. The function takes a Master and picks a per-table update method by comparing its
 * tableName string with the MasterDataTable enum constant names. It passes the raw data to that
 * method. Once that update returns, it reads or creates the bookkeeping row for the same table
 * name and writes it back with the current server date as updateDate.
 */
package com.garderia.mastersdatadata.repository

import android.util.Log
import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.mastersdatadata.mapper.toLocalDataEntity
import com.garderia.masterdatadomain.model.Master
import com.garderia.mastersdatadata.model.MasterDataTable
import kotlinx.coroutines.flow.firstOrNull

/**
 * The whole call suspends. The selected update method finishes before the bookkeeping row is read,
 * so updateDate is written only after that table's data has been applied. For example, a Master
 * whose tableName is "Soil" goes to updateSoilEntity, and then the "Soil" row is stamped.
 */
suspend fun MasterDataRepositoryImpl.syncMasterDataJob(master: Master) {
    // Matching uses exact, case-sensitive string equality with each enum constant's name, so
    // "soil" matches nothing. There is no else branch: an unknown table name updates no data and
    // raises no error, but the timestamp step below still runs for it. Enum names are unique, so
    // at most one branch fires.
    when (master.tableName) {
        MasterDataTable.Address.name -> {
            // Each branch logs under the SyncData tag before calling its updater, so the log still
            // shows which table was being processed if the update throws.
            Log.d("SyncData", "${MasterDataTable.Address.name} sync")
            updateAddressEntity(master.data)
        }

        MasterDataTable.CropPeriod.name -> {
            Log.d("SyncData", "${MasterDataTable.CropPeriod.name} sync")
            updateCropPeriodEntity(master.data)
        }

        MasterDataTable.FieldStatus.name -> {
            Log.d("SyncData", "${MasterDataTable.FieldStatus.name} sync")
            updateFieldStatusEntity(master.data)
        }

        MasterDataTable.GrowthStage.name -> {
            Log.d("SyncData", "${MasterDataTable.GrowthStage.name} sync")
            updateGrowthStageEntity(master.data)
        }

        MasterDataTable.Irrigation.name -> {
            Log.d("SyncData", "${MasterDataTable.Irrigation.name} sync")
            updateIrrigationEntity(master.data)
        }

        MasterDataTable.IrrigationType.name -> {
            Log.d("SyncData", "${MasterDataTable.IrrigationType.name} sync")
            updateIrrigationTypeEntity(master.data)
        }

        MasterDataTable.PrivacyNotice.name -> {
            Log.d("SyncData", "${MasterDataTable.PrivacyNotice.name} sync")
            updatePrivacyNoticeEntity(master.data)
        }

        MasterDataTable.ProductBehavior.name -> {
            Log.d("SyncData", "${MasterDataTable.ProductBehavior.name} sync")
            updateProductBehaviorEntity(master.data)
        }

        MasterDataTable.Product.name -> {
            Log.d("SyncData", "${MasterDataTable.Product.name} sync")
            updateProductEntity(master.data)
        }

        MasterDataTable.ProductVariety.name -> {
            Log.d("SyncData", "${MasterDataTable.ProductVariety.name} sync")
            updateProductVarietyEntity(master.data)
        }

        MasterDataTable.Soil.name -> {
            Log.d("SyncData", "${MasterDataTable.Soil.name} sync")
            updateSoilEntity(master.data)
        }

        MasterDataTable.SoilTexture.name -> {
            Log.d("SyncData", "${MasterDataTable.SoilTexture.name} sync")
            updateSoilTextureEntity(master.data)
        }

        MasterDataTable.SubProduct.name -> {
            Log.d("SyncData", "${MasterDataTable.SubProduct.name} sync")
            updateSubProductEntity(master.data)
        }

        MasterDataTable.PhonePrefix.name -> {
            Log.d("SyncData", "${MasterDataTable.PhonePrefix.name} sync")
            updatePhonePrefixEntity(master.data)
        }

        MasterDataTable.Country.name -> {
            Log.d("SyncData", "${MasterDataTable.Country.name} sync")
            updateCountryEntity(master.data)
        }

        MasterDataTable.UnitCountry.name -> {
            Log.d("SyncData", "${MasterDataTable.UnitCountry.name} sync")
            updateUnitCountryEntity(master.data)
        }

        MasterDataTable.AnswerType.name -> {
            Log.d("SyncData", "${MasterDataTable.AnswerType.name} sync")
            updateAnswerTypeEntity(master.data)
        }

        MasterDataTable.StepQuestion.name -> {
            Log.d("SyncData", "${MasterDataTable.StepQuestion.name} sync")
            updateStepQuestionEntity(master.data)
        }

        MasterDataTable.StepAnswer.name -> {
            Log.d("SyncData", "${MasterDataTable.StepAnswer.name} sync")
            updateStepAnswerEntity(master.data)
        }

        // This join-table payload is applied like any other. Nothing in this function makes it run
        // after StepQuestion or StepAnswer; the order in which Master values arrive decides that.
        MasterDataTable.StepQuestionToStepAnswer.name -> {
            Log.d("SyncData", "${MasterDataTable.StepQuestionToStepAnswer.name} sync")
            updateStepQuestionToStepAnswerEntity(master.data)
        }

        MasterDataTable.Activity.name -> {
            Log.d("SyncData", "${MasterDataTable.Activity.name} sync")
            updateActivityEntity(master.data)
        }

        MasterDataTable.WeatherDetail.name -> {
            Log.d("SyncData", "${MasterDataTable.WeatherDetail.name} sync")
            updateWeatherDetailEntity(master.data)
        }

        MasterDataTable.Answer.name -> {
            Log.d("SyncData", "${MasterDataTable.Answer.name} sync")
            updateAnswerEntity(master.data)
        }

        MasterDataTable.Question.name -> {
            Log.d("SyncData", "${MasterDataTable.Question.name} sync")
            updateQuestionEntity(master.data)
        }

        MasterDataTable.ActivityStatus.name -> {
            Log.d("SyncData", "${MasterDataTable.ActivityStatus.name} sync")
            updateActivityStatusEntity(master.data)
        }

        MasterDataTable.FieldCropCancelReason.name -> {
            Log.d("SyncData", "${MasterDataTable.FieldCropCancelReason.name} sync")
            updateFieldCropCancelReasonEntity(master.data)
        }

        MasterDataTable.FieldCropDeleteReason.name -> {
            Log.d("SyncData", "${MasterDataTable.FieldCropDeleteReason.name} sync")
            updateFieldCropDeleteReasonEntity(master.data)
        }

        MasterDataTable.Tutorial.name -> {
            Log.d("SyncData", "${MasterDataTable.Tutorial.name} sync")
            updateTutorialEntity(master.data)
        }

        MasterDataTable.TutorialTranslate.name -> {
            Log.d("SyncData", "${MasterDataTable.TutorialTranslate.name} sync")
            updateTutorialTranslateEntity(master.data)
        }

        MasterDataTable.TutorialDetail.name -> {
            Log.d("SyncData", "${MasterDataTable.TutorialDetail.name} sync")
            updateTutorialDetailEntity(master.data)
        }

        MasterDataTable.TutorialDetailTranslate.name -> {
            Log.d("SyncData", "${MasterDataTable.TutorialDetailTranslate.name} sync")
            updateTutorialDetailTranslateEntity(master.data)
        }
    }

    // firstOrNull takes only the first value the DAO's flow emits and then stops collecting, so
    // this read does not keep observing the table. If that value is null, or the flow completes
    // without emitting, a new entity is built from the Master with toLocalDataEntity.
    val localDataEntity = dao.localDataDao
        .getLocalDataFromTableName(master.tableName)
        .firstOrNull() ?: master.toLocalDataEntity()

    // copy keeps every other field of the existing or newly built entity and replaces only
    // updateDate. Any date that toLocalDataEntity may have set is overwritten with
    // getCurrentServerDate at the moment of this sync.
    dao.localDataDao.insertLocalData(localDataEntity.copy(updateDate = getCurrentServerDate()))
}

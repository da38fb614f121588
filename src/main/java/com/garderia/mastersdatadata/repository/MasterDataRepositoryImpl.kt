/*
 * Keeps a local copy of master data in step with a remote service and serves it to the rest of the
 * app as domain models. Reads wrap flows from the shared MasterDao and map each entity to its
 * domain type, so callers get a new value whenever the DAO emits one. syncMasterData drives the
 * writes: it reads the stored local data versions, sends them to the API, parses the response into
 * Master items and processes those items concurrently on the injected dispatcher. The internal
 * update methods all follow one shape: convert raw map rows through the domain model into database
 * entities, drop rows flagged as deleted, and pass the rest to the matching DAO replace call.
 * fetchMasterData calls the same API method but only returns the parsed list and writes nothing.
 */
package com.garderia.mastersdatadata.repository

import com.garderia.common.util.suspendRunCatching
import com.garderia.database.dao.MasterDao
import com.garderia.masterdatadomain.mapper.toAddressMaster
import com.garderia.masterdatadomain.mapper.toActivity
import com.garderia.masterdatadomain.mapper.toActivityStatus
import com.garderia.masterdatadomain.mapper.toAnswer
import com.garderia.masterdatadomain.mapper.toAnswerType
import com.garderia.masterdatadomain.mapper.toCountry
import com.garderia.masterdatadomain.mapper.toCropPeriod
import com.garderia.masterdatadomain.mapper.toFieldCropCancelReason
import com.garderia.masterdatadomain.mapper.toFieldCropDeleteReason
import com.garderia.masterdatadomain.mapper.toFieldStatus
import com.garderia.masterdatadomain.mapper.toGrowthStage
import com.garderia.masterdatadomain.mapper.toIrrigation
import com.garderia.masterdatadomain.mapper.toIrrigationType
import com.garderia.masterdatadomain.mapper.toPhonePrefix
import com.garderia.masterdatadomain.mapper.toPrivacyNotice
import com.garderia.masterdatadomain.mapper.toProduct
import com.garderia.masterdatadomain.mapper.toProductBehavior
import com.garderia.masterdatadomain.mapper.toProductVariety
import com.garderia.masterdatadomain.mapper.toQuestion
import com.garderia.masterdatadomain.mapper.toSoil
import com.garderia.masterdatadomain.mapper.toSoilTexture
import com.garderia.masterdatadomain.mapper.toStepAnswer
import com.garderia.masterdatadomain.mapper.toStepQuestion
import com.garderia.masterdatadomain.mapper.toStepQuestionToStepAnswer
import com.garderia.masterdatadomain.mapper.toSubProduct
import com.garderia.masterdatadomain.mapper.toTutorial
import com.garderia.masterdatadomain.mapper.toTutorialDetail
import com.garderia.masterdatadomain.mapper.toTutorialDetailTranslate
import com.garderia.masterdatadomain.mapper.toTutorialTranslate
import com.garderia.masterdatadomain.mapper.toUnitCountry
import com.garderia.masterdatadomain.mapper.toWeatherDetail
import com.garderia.masterdatadomain.model.AddressMaster
import com.garderia.masterdatadomain.model.Country
import com.garderia.masterdatadomain.model.Irrigation
import com.garderia.masterdatadomain.model.Master
import com.garderia.masterdatadomain.model.PhonePrefix
import com.garderia.masterdatadomain.model.Product
import com.garderia.masterdatadomain.model.ProductVariety
import com.garderia.masterdatadomain.model.Soil
import com.garderia.masterdatadomain.model.UnitCountry
import com.garderia.masterdatadomain.model.WeatherDetail
import com.garderia.masterdatadomain.repository.MasterDataRepository
import com.garderia.mastersdatadata.mapper.toAddressMaster
import com.garderia.mastersdatadata.mapper.toCountry
import com.garderia.mastersdatadata.mapper.toIrrigation
import com.garderia.mastersdatadata.mapper.toPhonePrefix
import com.garderia.mastersdatadata.mapper.toProduct
import com.garderia.mastersdatadata.mapper.toProductVariety
import com.garderia.mastersdatadata.mapper.toSoil
import com.garderia.mastersdatadata.mapper.toWeatherDetail
import com.garderia.mastersdatadata.mapper.toAddressMasterEntity
import com.garderia.mastersdatadata.mapper.toActivityEntity
import com.garderia.mastersdatadata.mapper.toActivityStatusEntity
import com.garderia.mastersdatadata.mapper.toAnswerEntity
import com.garderia.mastersdatadata.mapper.toAnswerTypeEntity
import com.garderia.mastersdatadata.mapper.toCountryEntity
import com.garderia.mastersdatadata.mapper.toCropPeriodEntity
import com.garderia.mastersdatadata.mapper.toFieldCropCancelReasonEntity
import com.garderia.mastersdatadata.mapper.toFieldCropDeleteReasonEntity
import com.garderia.mastersdatadata.mapper.toFieldStatusEntity
import com.garderia.mastersdatadata.mapper.toGrowthStageEntity
import com.garderia.mastersdatadata.mapper.toIrrigationEntity
import com.garderia.mastersdatadata.mapper.toIrrigationTypeEntity
import com.garderia.mastersdatadata.mapper.toMasterDataRequestLocalData
import com.garderia.mastersdatadata.mapper.toMasterDataRequestMaster
import com.garderia.mastersdatadata.mapper.toMasterList
import com.garderia.mastersdatadata.mapper.toPhonePrefixEntity
import com.garderia.mastersdatadata.mapper.toPrivacyNoticeEntity
import com.garderia.mastersdatadata.mapper.toProductBehaviorEntity
import com.garderia.mastersdatadata.mapper.toProductEntity
import com.garderia.mastersdatadata.mapper.toProductVarietyEntity
import com.garderia.mastersdatadata.mapper.toQuestionEntity
import com.garderia.mastersdatadata.mapper.toSoilEntity
import com.garderia.mastersdatadata.mapper.toSoilTextureEntity
import com.garderia.mastersdatadata.mapper.toStepAnswerEntity
import com.garderia.mastersdatadata.mapper.toStepQuestionEntity
import com.garderia.mastersdatadata.mapper.toStepQuestionToStepAnswerEntity
import com.garderia.mastersdatadata.mapper.toSubProductEntity
import com.garderia.mastersdatadata.mapper.toTutorialDetailEntity
import com.garderia.mastersdatadata.mapper.toTutorialDetailTranslateEntity
import com.garderia.mastersdatadata.mapper.toTutorialEntity
import com.garderia.mastersdatadata.mapper.toTutorialTranslateEntity
import com.garderia.mastersdatadata.mapper.toUnitCountryEntity
import com.garderia.mastersdatadata.mapper.toWeatherDetailEntity
import com.garderia.mastersdatadata.remote.MasterDataApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Combines the remote MasterDataApi and the local MasterDao behind MasterDataRepository.
 * ioDispatcher is used only for the parallel jobs in syncMasterData. dao is internal, so other
 * code in this module can reach the DAOs directly, alongside the internal update methods.
 */
class MasterDataRepositoryImpl(
    private val api: MasterDataApi,
    internal val dao: MasterDao,
    private val ioDispatcher: CoroutineDispatcher,
) : MasterDataRepository {
    /**
     * Builds the request from the caller's Master list, rather than from the stored local versions
     * as syncMasterData does, and hands back the parsed Master list without touching the database.
     */
    override suspend fun fetchMasterData(updateList: List<Master>): Result<List<Master>> {
        return try {
            val requestJson = updateList.toMasterDataRequestMaster()
            // Runs on the caller's dispatcher, because this method does not switch context.
            val response = api.fetchMasterData(requestJson)
            val updateMasterList = response.toMasterList()
            Result.success(updateMasterList)
        } catch (e: Exception) {
            // Any Exception thrown by request mapping, the network call or response parsing is
            // printed and returned as Result.failure, so callers must check the Result instead of
            // catching.
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * The name toSoil resolves by receiver type. In readers like this one the receiver is an
     * entity, while in updateSoilEntity it is a Map. The same holds for toProduct, toIrrigation,
     * toCountry and the other shared names.
     */
    override fun getSoilList(): Flow<List<Soil>> {
        return dao.soilDao.getSoilList().map { list -> list.map { entity -> entity.toSoil() } }
    }

    override fun getSoil(id: Int): Flow<Soil?> {
        // A missing id gives a null row, which passes through as null because of the safe call, so
        // collectors see null rather than an exception.
        return dao.soilDao.getSoil(id).map { entity -> entity?.toSoil() }
    }

    override fun getProduct(id: Int): Flow<Product?> {
        return dao.productDao.getProductFromId(id).map { entity -> entity?.toProduct() }
    }

    /**
     * The list itself may be null here, and a null list stays null. The district and sub-district
     * readers turn a null list into an empty one.
     */
    override fun getDiagnosisProductList(): Flow<List<Product>?> {
        return dao.productDao.getDiagnosisProductList()
            .map { list -> list?.map { entity -> entity.toProduct() } }
    }

    /**
     * Backed by the table that updateProductVarietyEntity replaces, so results change after a
     * sync.
     */
    override fun getProductVariety(id: Int): Flow<ProductVariety?> {
        return dao.productVarietyDao.getProductVarietyFromId(id)
            .map { entity -> entity?.toProductVariety() }
    }

    /**
     * Reads the table written by updateIrrigationEntity. Rows filtered out as deleted during sync
     * are never inserted, so they are not returned from that sync's data.
     */
    override fun getIrrigation(id: Int): Flow<Irrigation?> {
        return dao.irrigationDao.getIrrigationFromId(id).map { entity -> entity?.toIrrigation() }
    }

    override fun getPhonePrefixList(): Flow<List<PhonePrefix>> {
        return dao.phonePrefixDao.getPhonePrefixList()
            .map { list -> list.map { entity -> entity.toPhonePrefix() } }
    }

    /**
     * Provinces, districts and sub-districts all come from the single address master table that
     * updateAddressEntity fills.
     */
    override fun getProvinceList(): Flow<List<AddressMaster>> {
        return dao.addressMasterDao.getProvinceList()
            .map { list -> list.map { entity -> entity.toAddressMaster() } }
    }

    override fun getCountryById(id: Int): Flow<Country?> {
        return dao.countryDao.getCountryFromId(id).map { entity -> entity?.toCountry() }
    }

    /**
     * Looks the row up by country id, not by the unit-country row's own id, and converts the
     * entity through the toCountry mapping to a UnitCountry.
     */
    override fun getUniCountryById(id: Int): Flow<UnitCountry?> {
        return dao.unitCountryDao.getUnitCountryFromCountryId(id)
            .map { entity -> entity?.toCountry() }
    }

    override fun getDistrictList(provinceName: String): Flow<List<AddressMaster>> {
        // orEmpty turns a null DAO list into an empty list, so an unknown province yields an empty
        // list and never null.
        return dao.addressMasterDao.getDistrictList(provinceName)
            .map { list -> list.orEmpty().map { entity -> entity.toAddressMaster() } }
    }

    /**
     * Both names are passed to the DAO in this order, so it filters on the province and district
     * pair.
     */
    override fun getSubDistrictList(
        provinceName: String,
        districtName: String,
    ): Flow<List<AddressMaster>> {
        return dao.addressMasterDao.getSubDistrictList(provinceName, districtName)
            .map { list -> list.orEmpty().map { entity -> entity.toAddressMaster() } }
    }

    override fun getAddressMasterFromId(id: Int): Flow<AddressMaster?> {
        return dao.addressMasterDao.getAddressMasterFromId(id)
            .map { entity -> entity?.toAddressMaster() }
    }

    /**
     * Keyed by country id, so callers can go from getCountryById's id to the dialling prefix
     * without knowing the prefix row id.
     */
    override fun getPhonePrefixByCountryId(countryId: Int): Flow<PhonePrefix?> {
        return dao.phonePrefixDao.getPhonePrefixByCountryId(countryId)
            .map { entity -> entity?.toPhonePrefix() }
    }

    /**
     * Reads rows written by updateWeatherDetailEntity. A missing id emits null.
     */
    override fun getWeatherDetailById(weatherDetailId: Int): Flow<WeatherDetail?> {
        return dao.weatherDetailDao.getWeatherDetailFromId(weatherDetailId)
            .map { entity -> entity?.toWeatherDetail() }
    }

    /**
     * Passes the DAO's Boolean flow through unchanged. It reads the same table that
     * updatePhonePrefixEntity replaces.
     */
    override fun getPhonePrefixIsEmpty(): Flow<Boolean> {
        return dao.phonePrefixDao.isEmpty()
    }

    /**
     * Reads the table that updatePrivacyNoticeEntity replaces.
     */
    override fun getPrivacyNoticeIsEmpty(): Flow<Boolean> {
        return dao.privacyNoticeDao.isEmpty()
    }

    /**
     * Reads the table that updateCountryEntity replaces.
     */
    override fun getCountryIsEmpty(): Flow<Boolean> {
        return dao.countryDao.isEmpty()
    }

    /**
     * Returns the isSuccess of the wrapped block, so callers get a plain true or false and no
     * error detail. For the cause, use fetchMasterData, which returns a Result.
     */
    override suspend fun syncMasterData(): Boolean {
        return suspendRunCatching {
            // first() takes the current snapshot of stored versions and stops collecting. Without
            // it, this call would keep following a flow of table changes.
            val localDataList = dao.localDataDao.getLocalDataVersionList().first()
            // The request is built from the locally stored versions, so the response is based on
            // what this device already holds.
            val response = api.fetchMasterData(localDataList.toMasterDataRequestLocalData())
            // Each Master in the parsed list becomes one parallel job below. An empty list starts
            // no jobs, and awaitAll on no jobs completes at once.
            val versionList = response.toMasterList()
            // Each master is synced in its own child coroutine on ioDispatcher, so the tables are
            // written in parallel with no defined order between them. awaitAll fails on the first
            // job that throws and the enclosing scope cancels the other jobs, though tables already
            // replaced by then stay replaced when false is returned.
            coroutineScope {
                // async with ioDispatcher moves each job off the caller's dispatcher.
                // coroutineScope waits for all of them before the block returns.
                versionList
                    .map { master -> async(ioDispatcher) { syncMasterDataJob(master) } }
                    .awaitAll()
            }
        }.isSuccess
    }

    /**
     * Fills the table that getProvinceList, getDistrictList, getSubDistrictList and
     * getAddressMasterFromId read.
     */
    internal suspend fun updateAddressEntity(data: List<Map<String, Any>>?) {
        // A null payload returns before any DAO call, so the table keeps its current rows. An
        // empty list is not caught here and still reaches replaceAddressMasterEntity.
        if (data == null) return
        // Each map goes to a domain model and then to an entity, and rows whose deleted flag is
        // true are dropped before the DAO sees them. For example, three rows with one flagged
        // deleted send two entities to replace.
        data.map { it.toAddressMaster().toAddressMasterEntity() }
            .filter { !it.deleted }
            .let { dao.addressMasterDao.replaceAddressMasterEntity(it) }
    }

    /**
     * Feeds getSoilList and getSoil. Follows the same null, convert, filter and replace steps as
     * updateAddressEntity.
     */
    internal suspend fun updateSoilEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toSoil().toSoilEntity() }
            .filter { !it.deleted }
            .let { dao.soilDao.replaceSoilEntity(it) }
    }

    /**
     * Same steps as updateAddressEntity, but no reader in this repository exposes soil textures.
     */
    internal suspend fun updateSoilTextureEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toSoilTexture().toSoilTextureEntity() }
            .filter { !it.deleted }
            .let { dao.soilTextureDao.replaceSoilTextureEntity(it) }
    }

    internal suspend fun updateCropPeriodEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toCropPeriod().toCropPeriodEntity() }
            .filter { !it.deleted }
            .let { dao.cropPeriodDao.replaceCropPeriodEntity(it) }
    }

    internal suspend fun updateFieldStatusEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toFieldStatus().toFieldStatusEntity() }
            .filter { !it.deleted }
            .let { dao.fieldStatusDao.replaceFieldStatusEntity(it) }
    }

    /**
     * Writes growth stages, which none of this repository's readers return.
     */
    internal suspend fun updateGrowthStageEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toGrowthStage().toGrowthStageEntity() }
            .filter { !it.deleted }
            .let { dao.growthStageDao.replaceGrowthStageEntity(it) }
    }

    /**
     * Feeds getIrrigation. Only rows that are not deleted reach replaceIrrigationEntity.
     */
    internal suspend fun updateIrrigationEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toIrrigation().toIrrigationEntity() }
            .filter { !it.deleted }
            .let { dao.irrigationDao.replaceIrrigationEntity(it) }
    }

    internal suspend fun updateIrrigationTypeEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toIrrigationType().toIrrigationTypeEntity() }
            .filter { !it.deleted }
            .let { dao.irrigationTypeDao.replaceIrrigationTypeEntity(it) }
    }

    /**
     * Feeds getPrivacyNoticeIsEmpty. If every incoming row is flagged deleted, replace gets an
     * empty list.
     */
    internal suspend fun updatePrivacyNoticeEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toPrivacyNotice().toPrivacyNoticeEntity() }
            .filter { !it.deleted }
            .let { dao.privacyNoticeDao.replacePrivacyNoticeEntity(it) }
    }

    internal suspend fun updateProductBehaviorEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toProductBehavior().toProductBehaviorEntity() }
            .filter { !it.deleted }
            .let { dao.productBehaviorDao.replaceProductBehaviorEntity(it) }
    }

    /**
     * Feeds getProduct and getDiagnosisProductList. Which products count as diagnosis products is
     * decided by the DAO query, not here.
     */
    internal suspend fun updateProductEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toProduct().toProductEntity() }
            .filter { !it.deleted }
            .let { dao.productDao.replaceProductEntity(it) }
    }

    /**
     * Feeds getProductVariety.
     */
    internal suspend fun updateProductVarietyEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toProductVariety().toProductVarietyEntity() }
            .filter { !it.deleted }
            .let { dao.productVarietyDao.replaceProductVarietyEntity(it) }
    }

    internal suspend fun updateSubProductEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toSubProduct().toSubProductEntity() }
            .filter { !it.deleted }
            .let { dao.subProductDao.replaceSubProductEntity(it) }
    }

    /**
     * Feeds getPhonePrefixList, getPhonePrefixByCountryId and getPhonePrefixIsEmpty.
     */
    internal suspend fun updatePhonePrefixEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toPhonePrefix().toPhonePrefixEntity() }
            .filter { !it.deleted }
            .let { dao.phonePrefixDao.replacePhonePrefixEntity(it) }
    }

    /**
     * Feeds getCountryById and getCountryIsEmpty.
     */
    internal suspend fun updateCountryEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toCountry().toCountryEntity() }
            .filter { !it.deleted }
            .let { dao.countryDao.replaceCountryEntity(it) }
    }

    /**
     * Feeds getUniCountryById, which looks rows up by their country id.
     */
    internal suspend fun updateUnitCountryEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toUnitCountry().toUnitCountryEntity() }
            .filter { !it.deleted }
            .let { dao.unitCountryDao.replaceUnitCountryEntity(it) }
    }

    internal suspend fun updateAnswerTypeEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toAnswerType().toAnswerTypeEntity() }
            .filter { !it.deleted }
            .let { dao.answerTypeDao.replaceAnswerTypeEntity(it) }
    }

    /**
     * Step questions, step answers and their join rows are written by three separate methods.
     * Under syncMasterData they may run in parallel in any order.
     */
    internal suspend fun updateStepQuestionEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toStepQuestion().toStepQuestionEntity() }
            .filter { !it.deleted }
            .let { dao.stepQuestionDao.replaceStepQuestionEntity(it) }
    }

    internal suspend fun updateStepAnswerEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toStepAnswer().toStepAnswerEntity() }
            .filter { !it.deleted }
            .let { dao.stepAnswerDao.replaceStepAnswerEntity(it) }
    }

    /**
     * Writes the join rows between step questions and step answers. Its deleted filter applies to
     * the join rows themselves, independent of the flags on the rows they link.
     */
    internal suspend fun updateStepQuestionToStepAnswerEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toStepQuestionToStepAnswer().toStepQuestionToStepAnswerEntity() }
            .filter { !it.deleted }
            .let { dao.stepQuestionToStepAnswerDao.replaceStepQuestionToStepAnswerEntity(it) }
    }

    internal suspend fun updateActivityEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toActivity().toActivityEntity() }
            .filter { !it.deleted }
            .let { dao.activityDao.replaceActivityEntity(it) }
    }

    /**
     * Feeds getWeatherDetailById.
     */
    internal suspend fun updateWeatherDetailEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toWeatherDetail().toWeatherDetailEntity() }
            .filter { !it.deleted }
            .let { dao.weatherDetailDao.replaceWeatherDetailEntity(it) }
    }

    internal suspend fun updateAnswerEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toAnswer().toAnswerEntity() }
            .filter { !it.deleted }
            .let { dao.answerDao.replaceAnswerEntity(it) }
    }

    /**
     * Questions and answers (in updateAnswerEntity) are written separately. No reader in this
     * repository returns them.
     */
    internal suspend fun updateQuestionEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toQuestion().toQuestionEntity() }
            .filter { !it.deleted }
            .let { dao.questionDao.replaceQuestionEntity(it) }
    }

    internal suspend fun updateActivityStatusEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toActivityStatus().toActivityStatusEntity() }
            .filter { !it.deleted }
            .let { dao.activityStatusDao.replaceActivityStatusEntity(it) }
    }

    /**
     * Cancel and delete reasons for field crops are kept in two separate tables, each with its own
     * DAO.
     */
    internal suspend fun updateFieldCropCancelReasonEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toFieldCropCancelReason().toFieldCropCancelReasonEntity() }
            .filter { !it.deleted }
            .let { dao.fieldCropCancelReasonDao.replaceFieldCropCancelReasonEntity(it) }
    }

    internal suspend fun updateFieldCropDeleteReasonEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toFieldCropDeleteReason().toFieldCropDeleteReasonEntity() }
            .filter { !it.deleted }
            .let { dao.fieldCropDeleteReasonDao.replaceFieldCropDeleteReasonEntity(it) }
    }

    /**
     * Tutorials, their translations, details and detail translations make up four tables, each
     * replaced on its own by the methods from here down.
     */
    internal suspend fun updateTutorialEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toTutorial().toTutorialEntity() }
            .filter { !it.deleted }
            .let { dao.tutorialDao.replaceTutorialEntity(it) }
    }

    internal suspend fun updateTutorialTranslateEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toTutorialTranslate().toTutorialTranslateEntity() }
            .filter { !it.deleted }
            .let { dao.tutorialTranslateDao.replaceTutorialTranslateEntity(it) }
    }

    internal suspend fun updateTutorialDetailEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toTutorialDetail().toTutorialDetailEntity() }
            .filter { !it.deleted }
            .let { dao.tutorialDetailDao.replaceTutorialDetailEntity(it) }
    }

    /**
     * Last of the tutorial tables. It converts through toTutorialDetailTranslate and drops deleted
     * rows before calling replaceTutorialDetailTranslateEntity.
     */
    internal suspend fun updateTutorialDetailTranslateEntity(data: List<Map<String, Any>>?) {
        if (data == null) return
        data.map { it.toTutorialDetailTranslate().toTutorialDetailTranslateEntity() }
            .filter { !it.deleted }
            .let { dao.tutorialDetailTranslateDao.replaceTutorialDetailTranslateEntity(it) }
    }
}

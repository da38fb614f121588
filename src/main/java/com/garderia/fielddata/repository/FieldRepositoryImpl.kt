/*
 * Connects a remote field service with local database tables for field crops, their cancel and
 * delete reasons, and the step-by-step field-creation questionnaire. Reads return Flows or suspend
 * values built from the DAOs, mapped to domain models. Most write methods call the API on
 * ioDispatcher and wrap the outcome in Result, turning an unsuccessful response into an exception
 * built from parseError and rethrowing coroutine cancellation. syncField pulls field crops changed
 * since the stored "fieldcrop" update date, applies them locally, and then stores the time the
 * sync started as the next version. Closing and re-cropping a field also write the returned rows
 * into the local table.
 */
package com.garderia.fielddata.repository

import com.garderia.common.domain.Preferences
import com.garderia.common.exception.ServiceErrorException
import com.garderia.common.mapper.getCurrentServerDate
import com.garderia.common.model.AnswerType
import com.garderia.common.network.ErrorCode
import com.garderia.common.util.suspendRunCatching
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
import com.garderia.database.entity.master.LocalDataEntity
import com.garderia.fielddata.mapper.toAnswerItem
import com.garderia.fielddata.mapper.toFieldCrop
import com.garderia.fielddata.mapper.toFieldCropCancelReason
import com.garderia.fielddata.mapper.toFieldCropDeleteReason
import com.garderia.fielddata.mapper.toFieldCropDistance
import com.garderia.fielddata.mapper.toPostFieldCropDistanceRequest
import com.garderia.fielddata.mapper.toFieldCropEntity
import com.garderia.fielddata.mapper.toFieldCropRequest
import com.garderia.fielddata.mapper.toPostFieldNameRequest
import com.garderia.fielddata.mapper.toPostFieldRequest
import com.garderia.fielddata.mapper.toShapeFile
import com.garderia.fielddata.remote.FieldApi
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostFieldCropCancelReasonRequest
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostFieldCropDeleteReasonRequest
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostFieldCropLocalDataRequest
import com.garderia.fielddata.remote.dto.fieldcrop.request.PostReCropFieldDataRequest
import com.garderia.fielddomain.extension.ClosedFieldException
import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldCropCancelReason
import com.garderia.fielddomain.model.field.FieldCropDeleteReason
import com.garderia.fielddomain.model.field.FieldCropDistance
import com.garderia.fielddomain.model.field.FieldCropDistanceRequest
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fielddomain.model.field.ShapeFile
import com.garderia.fielddomain.repository.FieldRepository
import com.garderia.network.mapper.parseError

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Only the API write methods switch to ioDispatcher; syncField, the questionnaire lookups and the
 * local reads run in the caller's context. The DAOs marked internal can be reached from elsewhere
 * in the module, and this instance is passed on by getAllUserField and getField.
 */
class FieldRepositoryImpl(
    private val api: FieldApi,
    private val preferences: Preferences,
    private val fieldCropDao: FieldCropDao,
    internal val fieldStatusDao: FieldStatusDao,
    internal val growthStageDao: GrowthStageDao,
    internal val addressMasterDao: AddressMasterDao,
    internal val subProductDao: SubProductDao,
    internal val productDao: ProductDao,
    internal val productVarietyDao: ProductVarietyDao,
    private val localDataDao: LocalDataDao,
    private val stepQuestionDao: StepQuestionDao,
    private val stepAnswerDao: StepAnswerDao,
    private val stepQuestionToStepAnswerDao: StepQuestionToStepAnswerDao,
    internal val soilDao: SoilDao,
    internal val irrigationDao: IrrigationDao,
    private val fieldCropCancelReasonDao: FieldCropCancelReasonDao,
    private val fieldCropDeleteReasonDao: FieldCropDeleteReasonDao,
    private val ioDispatcher: CoroutineDispatcher,
) : FieldRepository {

    override fun getAllUserField(fieldStatusIds: List<Int>): Flow<List<FieldCrop>> {
        // Hands the DAO flow, already filtered by the given status ids, to
        // FieldRepositoryImplGetAllUserFieldInlinedMap together with this repository.
        return FieldRepositoryImplGetAllUserFieldInlinedMap(
            fieldCropDao.getFieldCropList(fieldStatusIds = fieldStatusIds), this
        )
    }

    override fun getField(id: Int): Flow<FieldCrop?> {
        // Wraps the DAO flow for this id in GetFieldFlow, passing this repository as well.
        return GetFieldFlow(fieldCropDao.getFieldCropById(id), this)
    }

    /**
     * Returns true only when the request, every local row change and the version write all finish
     * without throwing; suspendRunCatching turns any exception into false.
     */
    override suspend fun syncField(isFarmProConnectSuccess: Boolean): Boolean {
        return suspendRunCatching {
            // Read before the request is built; a null or empty value means no version has been
            // stored yet.
            val currentVersion = getCurrentVersion()

            val request = buildSyncFieldRequest(isFarmProConnectSuccess, currentVersion)
            // Taken before the network call, so the stored version is never later than the moment
            // the requested data was cut off.
            val syncStartDate = getCurrentServerDate()
            val response = api.fetchUserFieldsCrop(request)
            if (response.isSuccessful) {
                // A null body or null data changes no rows, yet the version below still advances.
                response.body()?.data?.let { list ->
                    list.forEach { localData ->
                        val existingField =
                            fieldCropDao.getFieldCropById(localData.id).firstOrNull()
                        // A row already stored locally is rewritten if it is live and passes
                        // checkFarmOneField, and is removed otherwise. For example, if id 7 is
                        // stored and the server sends it with deleted = true, it is deleted.
                        if (existingField != null) {
                            if (!localData.deleted && localData.checkFarmOneField()) {
                                fieldCropDao.insertFieldCrop(localData.toFieldCropEntity())
                            } else {
                                fieldCropDao.deleteFieldCrop(localData.toFieldCropEntity())
                            }
                        } else {
                            // A row not stored locally is only added when it qualifies. If id 9 is
                            // absent and arrives deleted or fails checkFarmOneField, it is
                            // ignored.
                            if (!localData.deleted && localData.checkFarmOneField()) {
                                fieldCropDao.insertFieldCrop(localData.toFieldCropEntity())
                            }
                        }
                    }
                }
            } else {
                // Throwing here makes the sync return false before the version is written, so the
                // next sync asks for the same range again.
                val error = response.parseError()
                throw ServiceErrorException(error?.message, error?.errorCode ?: 0)
            }
            // Reuses the existing row so its other columns are kept, and only creates a fresh
            // entity for the "fieldcrop" table when none exists.
            val localDataEntity =
                localDataDao.getLocalDataFromTableName("fieldcrop").firstOrNull()
                    ?: LocalDataEntity(tableName = "fieldcrop")
            localDataDao.insertLocalData(
                localDataEntity.copy(
                    updateDate = syncStartDate
                )
            )
        }.isSuccess
    }

    /**
     * 現在のバージョン(updateDate)を取得
     */
    private suspend fun getCurrentVersion(): String? {
        // Takes the first emission of the flow; null when no "fieldcrop" row or no date exists.
        return localDataDao.getLocalDataFromTableName("fieldcrop").firstOrNull()?.updateDate
    }

    // Requests everything when connected or no local version is known, otherwise only changes since it
    private fun buildSyncFieldRequest(
        isFarmProConnectSuccess: Boolean,
        currentVersion: String?,
    ): PostFieldCropLocalDataRequest {
        // With a connect success of true, or with a null or "" version, the whole list is
        // requested. With false and a stored version, only rows updated since that version are
        // requested.
        return if (isFarmProConnectSuccess || currentVersion.isNullOrEmpty()) {
            PostFieldCropLocalDataRequest()
        } else {
            PostFieldCropLocalDataRequest(updatedDate = currentVersion)
        }
    }

    /**
     * Unlike the other writes, this checks the success flag on the returned model and takes
     * message and errorCode from it directly instead of calling parseError.
     */
    override suspend fun fetchFieldCropListByDistance(request: FieldCropDistanceRequest): Result<List<FieldCropDistance>> {
        return try {
            withContext(ioDispatcher) {
                val response = api.fetchFieldCropSortByDistance(request.toPostFieldCropDistanceRequest())
                if (response.success) {
                    Result.success(response.toFieldCropDistance())
                } else {
                    Result.failure(ServiceErrorException(response.message, response.errorCode))
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming a failed Result; every catch block in this class does the same.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun postFieldCrop(fieldCrop: FieldCrop): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                // Only this create path passes the stored country id to the mapper; the patch
                // methods call it without one.
                val countryId = preferences.countryId
                val request = fieldCrop.toPostFieldRequest(countryId = countryId)
                val response = api.postField(request)
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    val error = response.parseError()
                    Result.failure(ServiceErrorException(error?.message, error?.errorCode ?: 0))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun patchFieldCrop(fieldCrop: FieldCrop): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                // Sends the full field request built without a country id.
                val request = fieldCrop.toPostFieldRequest()
                val response = api.patchField(request)
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    val error = response.parseError()
                    Result.failure(ServiceErrorException(error?.message, error?.errorCode ?: 0))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun patchFieldCropName(fieldCrop: FieldCrop): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                // Sends a name-only request to the same patchField call used for full updates; the
                // local name is not changed here, so callers use updateLocalFieldCropNameById for
                // that.
                val request = fieldCrop.toPostFieldNameRequest()
                val response = api.patchField(request)
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    val error = response.parseError()
                    Result.failure(ServiceErrorException(error?.message, error?.errorCode ?: 0))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * The id is a question-to-answer link id. The link gives the question and its answer ids, and
     * each answer is looked up in turn. Missing or inactive answers are dropped. If there is no
     * link, the question lookup uses id 0, and unmatched fields fall back to an empty list, empty
     * strings, false and 0.
     */
    override suspend fun getStepCreateField(id: Int): CreateFieldSelection {
        val questionToAnswer =
            stepQuestionToStepAnswerDao.getStepQuestionToStepAnswerFromId(id).first()
        val question =
            stepQuestionDao.getStepQuestionFromId(questionToAnswer?.stepQuestionId ?: 0).first()
        val answerItems = questionToAnswer?.list?.mapNotNull {
            // The comparison with true also drops answers whose isActive is null.
            stepAnswerDao.getStepAnswerFromId(it.stepAnswerId).first()?.takeIf { answer -> answer.isActive == true }?.let { answer ->
                it.toAnswerItem(answer)
            }
        }
        return CreateFieldSelection(
            answerType = AnswerType.fromId(question?.answerTypeId ?: 0),
            answerList = answerItems?.sortedWith(StepCreateFieldComparator()) ?: emptyList(),
            title = question?.title ?: "",
            subTitle = question?.subTitle ?: "",
            multiSelect = question?.multiSelect ?: false,
            boxGroup = question?.boxGroup ?: 0
        )
    }

    override suspend fun getStepCreateFieldByBoxGroup(): List<CreateFieldSelection> {
        // Builds one selection per box group from its first question. Questions with no id, or
        // with no link row, are skipped. Note that getStepCreateField receives the link id, not
        // the question id.
        return stepQuestionDao.getFirstItemsOfEachBoxGroup().first().mapNotNull {
            it.id?.let { id ->
                stepQuestionToStepAnswerDao.getStepQuestionToStepAnswerFromQuestionId(id)
                    .first()?.id?.let { id2 ->
                        getStepCreateField(id2)
                    }
            }
        }
    }

    /**
     * Rebuilds a question from answers already chosen. The question comes from the first answer
     * found, and each of its active answers is marked selected when its answerId is among the
     * found answers. For example, ids [3, 5] that both resolve mark answers 3 and 5 as selected
     * and leave the others unselected.
     */
    override suspend fun getStepCreateFieldFromAnswerId(
        answerId: List<Int>,
        attribute: String
    ): CreateFieldSelection {
        // Ids with no answer for the given attribute are dropped, so an empty result leads to
        // question id 0 and the default selection.
        val answer = answerId.mapNotNull {
            stepAnswerDao.getStepAnswerFromAnswerId(it, attribute).first()
        }
        val question =
            stepQuestionDao.getStepQuestionFromId(answer.firstOrNull()?.stepQuestionId ?: 0).first()
        val answerItems = stepQuestionToStepAnswerDao
            .getStepQuestionToStepAnswerFromQuestionId(question?.id ?: 0)
            .first()?.list?.mapNotNull {
                stepAnswerDao.getStepAnswerFromId(it.stepAnswerId).first()?.takeIf { stepAnswer -> stepAnswer.isActive == true }?.let { stepAnswer ->
                    it.toAnswerItem(stepAnswer).copy(
                        isSelect = answer.map { selected -> selected.answerId }.contains(stepAnswer.answerId)
                    )
                }
            }
        return CreateFieldSelection(
            answerType = AnswerType.fromId(question?.answerTypeId ?: 0),
            answerList = answerItems?.sortedWith(StepCreateFieldFromAnswerIdComparator()) ?: emptyList(),
            title = question?.title ?: "",
            subTitle = question?.subTitle ?: "",
            multiSelect = question?.multiSelect ?: false,
            boxGroup = question?.boxGroup ?: 0
        )
    }

    override suspend fun updateLocalFieldCropNameById(
        fieldCropId: Int?, fieldCropName: String
    ): Int {
        // A null id updates nothing and returns 0, the same value as an update that matched no
        // row.
        return if (fieldCropId != null) {
            fieldCropDao.updateFieldCropNameById(fieldCropId, fieldCropName)
        } else {
            0
        }
    }

    /**
     * Only tells the server; no local row is changed, so callers wanting fresh local data rely on
     * a later sync.
     */
    override suspend fun postReuse(fieldCropId: Int): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val response = api.postReuse(fieldCropId)
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    val error = response.parseError()
                    Result.failure(ServiceErrorException(error?.message, error?.errorCode ?: 0))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun getHarvestDurationFromSubProductId(subProductId: Int): Int? {
        // Null when no sub-product has this id or when it has no harvest duration.
        return subProductDao.getSubProductFromId(subProductId).first()?.harvestDuration
    }

    override fun getFieldCropCancelReasonList(): Flow<List<FieldCropCancelReason>> {
        // Each emitted list of stored reasons is converted to domain models one by one.
        return fieldCropCancelReasonDao.getFieldCropCancelReasonList()
            .map { list -> list.map { it.toFieldCropCancelReason() } }
    }

    override fun getFieldCropDeleteReasonList(): Flow<List<FieldCropDeleteReason>> {
        return fieldCropDeleteReasonDao.getFieldCropDeleteReasonList()
            .map { list -> list.map { it.toFieldCropDeleteReason() } }
    }

    override suspend fun postFieldCropCancelReason(
        fieldCropId: Int,
        fieldCropCancelReasonList: List<Int>,
    ): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                // The body carries only the reason ids; the crop id is passed separately to the
                // API call.
                val request = PostFieldCropCancelReasonRequest(fieldCropCancelReasonList)
                val response = api.postFieldCropCancelReason(fieldCropId, request)
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    val error = response.parseError()
                    Result.failure(ServiceErrorException(error?.message, error?.errorCode ?: 0))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun postFieldCropDeleteReason(
        fieldCropId: Int,
        fieldCropDeleteReasonList: List<Int>,
    ): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                // Same shape as the cancel-reason post, with delete reason ids in the body.
                val request = PostFieldCropDeleteReasonRequest(fieldCropDeleteReasonList)
                val response = api.postFieldCropDeleteReason(fieldCropId, request)
                if (response.isSuccessful) {
                    Result.success(true)
                } else {
                    val error = response.parseError()
                    Result.failure(ServiceErrorException(error?.message, error?.errorCode ?: 0))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    override suspend fun deleteLocalFieldCrop(fieldCropId: Int): Int {
        // Local only: the server is not told, and the DAO's count of removed rows is returned.
        return fieldCropDao.deleteFieldCropById(fieldCropId)
    }

    override fun getFieldCropByFieldCropIdReference(fieldCropIdReference: Int): Flow<FieldCrop?> {
        return fieldCropDao.getFieldCropByFieldCropIdReference(
            fieldCropIdReference,
        ).map { it?.toFieldCrop() }
    }

    override fun getFarmOneFieldCropSize(): Flow<Int> {
        // Passes the DAO count flow through unchanged.
        return fieldCropDao.getFarmOneFieldCropSizeNoEmpty()
    }

    override fun getFieldGeoJsonByFieldCropId(fieldCropId: Int): Flow<ShapeFile> {
        // Every emitted GeoJSON value for this crop is converted to a ShapeFile.
        return fieldCropDao.getFieldCropGeoJsonByFieldCropId(fieldCropId).map { it.toShapeFile() }
    }

    /**
     * On success, the closed crop returned by the server replaces the local row, if the body has
     * one. If the server reports ClosedField, the local status is set to Used and
     * ClosedFieldException is returned. Any other error yields a plain Throwable carrying only the
     * message.
     */
    override suspend fun postCloseFieldCrop(fieldCropId: Int): Result<Boolean> {
        return try {
            withContext(ioDispatcher) {
                val response = api.postCloseFieldCrop(fieldCropId)
                if (response.isSuccessful) {
                    response.body()?.data?.let {
                        // The conversion can yield null, in which case the local row is left as it
                        // was.
                        it.toFieldCropEntity()?.let { fieldCropEntity ->
                            fieldCropDao.updateFieldCrop(fieldCropEntity)
                        }
                    }
                    Result.success(true)
                } else {
                    val error = response.parseError()
                    val message = error?.message
                    when (ErrorCode.from(error?.errorCode ?: 0)) {
                        ErrorCode.ClosedField -> {
                            fieldCropDao.updateFieldStatusIdById(
                                fieldCropId = fieldCropId,
                                fieldStatusId = FieldStatus.Used.id
                            )
                            Result.failure(ClosedFieldException(message))
                        }

                        else -> {
                            Result.failure(Throwable(message))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Creates a new crop from an existing one. The old row is updated from the response before the
     * new row is inserted, and the new crop's id is returned. The result is null when the body has
     * no new crop.
     */
    override suspend fun postReCropField(
        fieldCropId: Int,
        fieldCrop: FieldCrop
    ): Result<Int?> {
        return try {
            withContext(ioDispatcher) {
                val request = PostReCropFieldDataRequest(fieldCrop.toFieldCropRequest())
                val response = api.postReCrop(fieldCropId, request)
                if (response.isSuccessful) {
                    // Read before the old crop is handled, so the returned id comes from this same
                    // response body.
                    val data = response.body()?.data?.newFieldCrop
                    response.body()?.data?.oldFieldCrop?.let {
                        it.toFieldCropEntity()?.let { entity ->
                            fieldCropDao.updateFieldCrop(entity)
                        }
                    }
                    data?.let {
                        it.toFieldCropEntity()?.let { entity ->
                            fieldCropDao.insertFieldCrop(entity)
                        }
                    }
                    Result.success(data?.id)
                } else {
                    val error = response.parseError()
                    Result.failure(ServiceErrorException(error?.message, error?.errorCode ?: 0))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Result.failure(e)
        }
    }
}

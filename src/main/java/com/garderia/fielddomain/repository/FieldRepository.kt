/*
 * Contract for field crop data, split by return shape: Flow for reads that keep emitting, suspend
 * calls returning Result for writes and remote-style queries that can fail, and plain suspend
 * calls for sync, local edits and creation-step lookups. Implementations decide where the data
 * lives. Callers collect the flows and must handle failed Results themselves.
 */
package com.garderia.fielddomain.repository

import com.garderia.fielddomain.model.field.CreateFieldSelection
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldCropCancelReason
import com.garderia.fielddomain.model.field.FieldCropDeleteReason
import com.garderia.fielddomain.model.field.FieldCropDistance
import com.garderia.fielddomain.model.field.FieldCropDistanceRequest
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fielddomain.model.field.FieldStatusType
import com.garderia.fielddomain.model.field.ShapeFile
import kotlinx.coroutines.flow.Flow

interface FieldRepository {

    fun getField(id: Int): Flow<FieldCrop?>

    /**
     * By default this asks for the status ids of FieldStatusType.All. A caller wanting only some
     * statuses passes its own id list.
     */
    fun getAllUserField(fieldStatusIds: List<Int> = FieldStatus.getFieldStatusIdsByType(FieldStatusType.All)): Flow<List<FieldCrop>>

    /**
     * The flag defaults to false, so a plain call needs no argument.
     */
    suspend fun syncField(isFarmProConnectSuccess: Boolean = false): Boolean

    fun getFarmOneFieldCropSize(): Flow<Int>

    suspend fun postFieldCrop(fieldCrop: FieldCrop): Result<Boolean>

    /**
     * Unlike the other posts, success here carries a nullable Int rather than a Boolean.
     */
    suspend fun postReCropField(fieldCropId: Int, fieldCrop: FieldCrop): Result<Int?>

    suspend fun postReuse(fieldCropId: Int): Result<Boolean>

    suspend fun patchFieldCrop(fieldCrop: FieldCrop): Result<Boolean>

    suspend fun patchFieldCropName(fieldCrop: FieldCrop): Result<Boolean>

    fun getFieldGeoJsonByFieldCropId(fieldCropId: Int): Flow<ShapeFile>

    suspend fun getStepCreateFieldFromAnswerId(answerId: List<Int>, attribute: String): CreateFieldSelection

    suspend fun getStepCreateField(id: Int): CreateFieldSelection

    suspend fun getStepCreateFieldByBoxGroup(): List<CreateFieldSelection>

    suspend fun deleteLocalFieldCrop(fieldCropId: Int): Int

    /**
     * The id is nullable here, unlike in the other local calls.
     */
    suspend fun updateLocalFieldCropNameById(fieldCropId: Int?, fieldCropName: String): Int

    suspend fun postFieldCropCancelReason(fieldCropId: Int, fieldCropCancelReasonList: List<Int>): Result<Boolean>

    suspend fun postFieldCropDeleteReason(fieldCropId: Int, fieldCropDeleteReasonList: List<Int>): Result<Boolean>

    suspend fun postCloseFieldCrop(fieldCropId: Int): Result<Boolean>

    /**
     * Looks up by a reference id, not by the crop's own id.
     */
    fun getFieldCropByFieldCropIdReference(fieldCropIdReference: Int): Flow<FieldCrop?>

    fun getFieldCropCancelReasonList(): Flow<List<FieldCropCancelReason>>

    fun getFieldCropDeleteReasonList(): Flow<List<FieldCropDeleteReason>>

    suspend fun fetchFieldCropListByDistance(request: FieldCropDistanceRequest): Result<List<FieldCropDistance>>

    suspend fun getHarvestDurationFromSubProductId(subProductId: Int): Int?

}

/*
 * Stores privacy notices in the privacynotice table and offers the newest one, by createtime, as a
 * Flow. Besides insert, delete, clear and transactional replace, it can mark every notice of one
 * type inactive and deleted in place, without removing the rows.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.PrivacyNoticeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PrivacyNoticeDao {
    @Query("SELECT * FROM privacynotice ORDER BY createtime DESC LIMIT 1")
    fun getLastedPrivacyNotice(): Flow<PrivacyNoticeEntity>

    /**
     * Emits true when the table is empty (the generated query compares the count with 0).
     */
    @Query("SELECT COUNT(*) = 0 FROM privacynotice LIMIT 1")
    fun isEmpty(): Flow<Boolean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrivacyNotice(privacyNoticeEntity: PrivacyNoticeEntity)

    @Query("UPDATE privacynotice set isactive = 0, deletestate = 1 where privacynoticetypeid = :privacyNoticeTypeId")
    suspend fun setInActivePrivacyNoticeByTypeId(privacyNoticeTypeId: Int) : Int

    @Delete
    suspend fun deletePrivacyNotice(privacyNoticeEntity: PrivacyNoticeEntity)

    @Query("DELETE FROM privacynotice")
    suspend fun clearPrivacyNoticeEntity()

    @Transaction
    suspend fun replacePrivacyNoticeEntity(data: List<PrivacyNoticeEntity>) {
        clearPrivacyNoticeEntity() // Xóa toàn bộ bảng
        data.forEach { insertPrivacyNotice(it) } // Ghi mới toàn bộ
    }
}

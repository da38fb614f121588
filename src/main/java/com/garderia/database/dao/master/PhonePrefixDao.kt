/*
 * Serves rows of the phoneprefix table as Flows: the full list, the row for a country id, and an
 * emptiness check. Writes are single-row insert and delete, plus a transactional clear and
 * reinsert of the whole table.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.PhonePrefixEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PhonePrefixDao {
    @Query("SELECT * FROM phoneprefix")
    fun getPhonePrefixList(): Flow<List<PhonePrefixEntity>>

    @Query("SELECT * FROM phoneprefix WHERE countryId = :countryId")
    fun getPhonePrefixByCountryId(countryId: Int): Flow<PhonePrefixEntity>

    /**
     * Emits true when the table is empty (the generated query compares the count with 0).
     */
    @Query("SELECT COUNT(*) = 0 FROM phoneprefix")
    fun isEmpty(): Flow<Boolean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPhonePrefix(phonePrefix: PhonePrefixEntity)

    @Delete
    suspend fun deletePhonePrefix(phonePrefix: PhonePrefixEntity)

    @Query("DELETE FROM phoneprefix")
    suspend fun clearPhonePrefixEntity()

    @Transaction
    suspend fun replacePhonePrefixEntity(data: List<PhonePrefixEntity>) {
        clearPhonePrefixEntity() // Xóa toàn bộ bảng
        data.forEach { insertPhonePrefix(it) } // Ghi mới toàn bộ
    }
}

/*
 * Holds the answer_type lookup table: rows are observed as Flows, replaced in bulk inside one
 * transaction, and checked for emptiness.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garderia.database.entity.master.AnswerTypeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AnswerTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswerType(answerType: AnswerTypeEntity)

    @Delete
    suspend fun deleteAnswerType(answerType: AnswerTypeEntity)

    @Query("SELECT * FROM answer_type WHERE id = :id")
    fun getAnswerTypeFromId(id: Int): Flow<AnswerTypeEntity?>

    @Query("SELECT * FROM answer_type")
    fun getAnswerTypeList(): Flow<List<AnswerTypeEntity>>

    /**
     * A failing insert rolls back the clear as well.
     */
    @Transaction
    suspend fun replaceAnswerTypeEntity(data: List<AnswerTypeEntity>) {
        clearAnswerTypeEntity()
        data.forEach { insertAnswerType(it) }
    }

    @Query("DELETE FROM answer_type")
    suspend fun clearAnswerTypeEntity()

    /**
     * Being neither suspend nor a Flow, it runs the count on the calling thread and returns true
     * only when the table has no rows.
     */
    @Query("SELECT COUNT(*) == 0 FROM answer_type")
    fun isEmpty(): Boolean
}

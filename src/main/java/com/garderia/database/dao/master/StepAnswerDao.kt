/*
 * Holds mcpstepanswermaster in Room: Flow queries find answers by id, by id plus text, or as a
 * list, and writes use insert, delete and a transactional clear-and-reload.
 */
package com.garderia.database.dao.master

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.master.StepAnswerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StepAnswerDao {

    @Query("SELECT * FROM mcpstepanswermaster WHERE mcpansid=:id")
    fun getStepAnswerFromId(id: Int): Flow<StepAnswerEntity?>

    @Query("SELECT * FROM mcpstepanswermaster")
    fun getStepAnswerList(): Flow<List<StepAnswerEntity>>

    /**
     * Both conditions must hold, with the text compared for equality against attributes, so a
     * different text under the same id yields null.
     */
    @Query("SELECT * FROM mcpstepanswermaster WHERE mcpansid=:answerId AND mcpanstext=:attributes")
    fun getStepAnswerFromAnswerId(answerId: Int, attributes: String): Flow<StepAnswerEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStepAnswer(stepAnswer: StepAnswerEntity)

    @Query("DELETE FROM mcpstepanswermaster")
    suspend fun clearStepAnswerEntity()

    @Delete
    suspend fun deleteStepAnswer(stepAnswer: StepAnswerEntity)

    @Transaction
    suspend fun replaceStepAnswerEntity(data: List<StepAnswerEntity>) {
        clearStepAnswerEntity()
        data.forEach {
            insertStepAnswer(it)
        }
    }

    /**
     * Not suspend and not a Flow, so it runs on the calling thread; EXISTS gives true when the
     * table holds at least one row.
     */
    @Query("SELECT EXISTS(SELECT * FROM mcpstepanswermaster)")
    fun isEmpty(): Boolean
}

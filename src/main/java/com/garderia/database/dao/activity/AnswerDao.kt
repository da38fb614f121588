/*
 * Stores answer rows and reads them back as Flows, by id or by question_id. replaceAnswerEntity
 * swaps the whole table's contents in one transaction using clearAnswer and then insertAnswer.
 */
package com.garderia.database.dao.activity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garderia.database.entity.activity.AnswerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AnswerDao {
    @Query("SELECT * FROM answer WHERE id = :id")
    fun getAnswerFromId(id: Int): Flow<AnswerEntity>

    /**
     * Emits every answer linked to the question, or an empty list when none match, and emits again
     * after any change to the answer table.
     */
    @Query("SELECT * FROM answer WHERE question_id = :questionId")
    fun getAnswerFromQuestionId(questionId: Int): Flow<List<AnswerEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswer(answer: AnswerEntity)

    @Query("DELETE FROM answer")
    suspend fun clearAnswer()

    @Transaction
    suspend fun replaceAnswerEntity(data: List<AnswerEntity>) {
        clearAnswer()
        data.forEach { insertAnswer(it) }
    }

    @Delete
    suspend fun deleteAnswer(answer: AnswerEntity)
}
